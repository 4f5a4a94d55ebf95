// Stand-in for creditcarddesign's com.cooltechworks.creditcarddesign.CreditCardUtils: the result extras of
// CardEditActivity and a brand icon for a card (placeholder icons: res/drawable/ccd_card_*.xml).
package com.cooltechworks.creditcarddesign;

import java.util.Locale;

public final class CreditCardUtils {
    public static final String EXTRA_CARD_NUMBER = "card_number";
    public static final String EXTRA_CARD_EXPIRY = "card_expiry";
    public static final String EXTRA_CARD_CVV = "card_cvv";

    private CreditCardUtils() {
    }

    /**
     * The brand icon of a card, from its number's prefix (4 Visa; 51-55, 2221-2720 Mastercard; 34, 37
     * American Express; 6011, 644-649, 65 Discover) or from a brand name such as a card list gives
     * ("Visa", "MasterCard", "American Express", "Discover").
     */
    public static int getIcon(String card) {
        String s = card == null ? "" : card.replace(" ", "").replace("-", "").toLowerCase(Locale.US);
        if (s.isEmpty()) return R.drawable.ccd_card_unknown;
        if (Character.isDigit(s.charAt(0))) {
            int two = prefix(s, 2), three = prefix(s, 3), four = prefix(s, 4);
            if (s.startsWith("4")) return R.drawable.ccd_card_visa;
            if ((two >= 51 && two <= 55) || (four >= 2221 && four <= 2720)) return R.drawable.ccd_card_mastercard;
            if (two == 34 || two == 37) return R.drawable.ccd_card_amex;
            if (four == 6011 || two == 65 || (three >= 644 && three <= 649)) return R.drawable.ccd_card_discover;
            return R.drawable.ccd_card_unknown;
        }
        if (s.equals("visa")) return R.drawable.ccd_card_visa;
        if (s.equals("mastercard")) return R.drawable.ccd_card_mastercard;
        if (s.equals("americanexpress") || s.equals("amex")) return R.drawable.ccd_card_amex;
        if (s.equals("discover")) return R.drawable.ccd_card_discover;
        return R.drawable.ccd_card_unknown;
    }

    private static int prefix(String digits, int length) {
        if (digits.length() < length) return -1;
        try {
            return Integer.parseInt(digits.substring(0, length));
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
