// Stand-in for creditcarddesign's com.cooltechworks.creditcarddesign.CardEditActivity: a small form (card
// number, expiry MM/YY, CVV) built in code. "Done" checks the three fields and returns them as
// CreditCardUtils.EXTRA_CARD_NUMBER (digits only), EXTRA_CARD_EXPIRY ("MM/YY") and EXTRA_CARD_CVV with
// RESULT_OK; back returns RESULT_CANCELED. Each field carries its extra's name as its tag, the button "done".
package com.cooltechworks.creditcarddesign;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CardEditActivity extends Activity {
    private EditText number;
    private EditText expiry;
    private EditText cvv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        form.setPadding(pad, pad, pad, pad);
        number = field(form, CreditCardUtils.EXTRA_CARD_NUMBER, "Card number", InputType.TYPE_CLASS_NUMBER);
        expiry = field(form, CreditCardUtils.EXTRA_CARD_EXPIRY, "Expiry (MM/YY)", InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE);
        cvv = field(form, CreditCardUtils.EXTRA_CARD_CVV, "CVV", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        Button done = new Button(this);
        done.setText("Done");
        done.setTag("done");
        done.setOnClickListener(v -> onDone());
        form.addView(done);
        setContentView(form);
    }

    private EditText field(LinearLayout form, String tag, String hint, int inputType) {
        EditText text = new EditText(this);
        text.setTag(tag);
        text.setHint(hint);
        text.setInputType(inputType);
        text.setSingleLine(true);
        form.addView(text);
        return text;
    }

    /**
     * Only number, expiry and CVV are returned; the library's activity also asks for and returns
     * the card holder's name.
     */
    private void onDone() {
        String cardNumber = number.getText().toString().replaceAll("[\\s-]", "");
        String cardExpiry = expiry.getText().toString().trim();
        String cardCvv = cvv.getText().toString().trim();
        if (!cardNumber.matches("\\d{12,19}")) {
            number.setError("Enter the card number");
        } else if (!cardExpiry.matches("(0[1-9]|1[0-2])/\\d{2}")) {
            expiry.setError("Enter the expiry as MM/YY");
        } else if (!cardCvv.matches("\\d{3,4}")) {
            cvv.setError("Enter the 3 or 4 digit CVV");
        } else {
            Intent result = new Intent();
            result.putExtra(CreditCardUtils.EXTRA_CARD_NUMBER, cardNumber);
            result.putExtra(CreditCardUtils.EXTRA_CARD_EXPIRY, cardExpiry);
            result.putExtra(CreditCardUtils.EXTRA_CARD_CVV, cardCvv);
            setResult(RESULT_OK, result);
            finish();
        }
    }
}
