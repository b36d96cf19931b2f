package com.aldelin.fetchmyway.data.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.aldelin.fetchmyway.R;

import java.util.Currency;

import org.parceler.Parcel;

/**
 * Represents an indicative price, with its currency and its native price and currency.
 */
@Parcel
public class IndicativePrice {

    protected float price;
    protected String currency;
    protected float nativePrice;
    protected String nativeCurrency;
    protected Boolean isFreeTransfer;

    // Used by Parceler
    public IndicativePrice() {
    }

    /**
     * The int is widened to float, so after this call the stored price has no fractional part.
     */
    public void setPrice(int price) {
        this.price = price;
    }

    /**
     * The cast truncates toward zero, so a stored 12.9 is returned as 12.
     */
    public int getPrice() {
        return (int) price;
    }

    /**
     * Get the symbol of the currency selected in the user's preferences.
     *
     * @param context The context. Used to get SharedPreferences and the preference keys
     *
     * @return The symbol of the selected currency
     */
    public String getCurrencySymbol(Context context) {
        // The symbol comes from the user's currency preference, not from this price's currency
        // field. Currency.getInstance throws IllegalArgumentException if the stored code is not an
        // ISO 4217 code.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String currencyCode = prefs.getString(context.getString(R.string.pref_currency_id),
                context.getString(R.string.pref_currency_default));
        return Currency.getInstance(currencyCode).getSymbol();
    }

    /**
     * Get the currency of this price.
     *
     * @return The currency code
     */
    public String getCurrency() {
        return currency;
    }

    /**
     * Construct an IndicativePrice with all fields set.
     *
     * @param price          Price in the given currency
     * @param currency       Currency of the price
     * @param nativePrice    Price in the native currency
     * @param nativeCurrency Native currency
     * @param isFreeTransfer Whether this is a free transfer or not
     */
    public IndicativePrice(float price, String currency, float nativePrice, String nativeCurrency, Boolean isFreeTransfer) {
        this.price = price;
        this.currency = currency;
        this.nativePrice = nativePrice;
        this.nativeCurrency = nativeCurrency;
        this.isFreeTransfer = isFreeTransfer;
    }

    /**
     * Simple constructor setting only the price and its currency.
     *
     * @param price    Price in the given currency
     * @param currency Currency of the price
     */
    public IndicativePrice(int price, String currency) {
        this.price = price;
        this.currency = currency;
    }

}
