package com.zalvotra.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Cheque book orders. The list of Datum is parsed from the decrypted "data"; an order has the
 * fields of a stop request plus its type ("Account" or "Card") and page count.
 */
public class RequestChequeBookListModel extends StopChequeBookRequestListModel {

    public class Datum extends StopChequeBookRequestListModel.Datum {
        @Expose
        @SerializedName("type")
        private String type;
        @Expose
        @SerializedName("number_of_pages")
        private String numberOfPages;

        public String getType() {
            return type;
        }

        public String getNumberOfPages() {
            return numberOfPages;
        }
    }
}
