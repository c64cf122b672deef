package com.velrilio.sdk.models;

/**
 * A bid price that an adapter reports, in CNY.
 */
public class BidPrice {
    private final String price;

    public BidPrice(String price) {
        this.price = price;
    }

    public String getPrice() {
        return price;
    }

    public String getCurrency() {
        return "CNY";
    }
}
