package com.torriren.sslcommerzlibrary.data.response;

/**
 * The payment gateway list; each gateway has a name, a logo URL and the URL it redirects to.
 */
public class GatewayListResponse {

    public static class Gateway {

        private String name;
        private String logo;
        private String redirectGatewayURL;
        // Local selection flag, not part of the response.
        private boolean setStatus;

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public String getRedirectGatewayURL() {
            return redirectGatewayURL;
        }

        public boolean isSetStatus() {
            return setStatus;
        }

        public void setSetStatus(boolean setStatus) {
            this.setStatus = setStatus;
        }
    }
}
