package app.payment.model;

import com.torriren.sslcommerzlibrary.data.response.GatewayListResponse;

/**
 * Banks offered for net banking; a bank is the same record as a gateway of the gateway list.
 */
public class BankData {

    public static class BankModel extends GatewayListResponse.Gateway {
    }
}
