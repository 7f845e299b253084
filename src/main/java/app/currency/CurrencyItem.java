/*
 * Holds the display data for one currency row. The constructor fills it once, and the adapter's
 * view holder reads it through getters. The rate is a boxed Double and may be null.
 */
package app.currency;

public class CurrencyItem {
    public String name;
    public String symbol;
    public int flagResource;
    public Double rate;

    public CurrencyItem(String name, String symbol, int flagResource, Double rate) {
        this.name = name;
        this.symbol = symbol;
        this.flagResource = flagResource;
        this.rate = rate;
    }

    public String getName() {
        return name;
    }

    public String getSymbol() {
        return symbol;
    }

    public int getFlagResource() {
        return flagResource;
    }

    public Double getRate() {
        return rate;
    }
}
