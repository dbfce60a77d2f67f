/*
 * Declares the payment-flow operations; each reports back only through the HurryModleListener it
 * is given, never by a return value.
 */
package com.model;

public interface HurryModleInterface {

    void getpayid(HurryModleListener couponListener);
    void getpolling(String orderno,HurryModleListener hurryModleListener);
    void putSales(String orderno,HurryModleListener hurryModleListener);
    void getCode(HurryModleListener hurryModleListener);
    void putSalesAli(String orderno,HurryModleListener hurryModleListener);
}
