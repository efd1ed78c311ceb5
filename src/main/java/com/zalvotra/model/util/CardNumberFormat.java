/*
 * Formats card digits in an EditText as the user types by inserting spaces at fixed text lengths.
 * afterTextChanged compares the new text with previousValue and adds a space only when the text
 * grew. It then moves the cursor to the end and stores the shown text for the next call. Text
 * starting with 34 or 37 is grouped 4-6-5; other text is grouped 4-4-4-4.
 */
package com.zalvotra.model.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class CardNumberFormat implements TextWatcher {

    private EditText view;
    /**
     * Starts as one space, so the first comparison sees a length of 1. After each change it holds
     * the text as formatted.
     */
    private String previousValue;

    public CardNumberFormat(EditText view) {
        this.view = view;
        previousValue = new String(" ");
    }

    /**
     * Copies spec and inserts a space just before index keyPosition. For example, ("12345", 4)
     * gives "1234 5". A keyPosition at or past the end adds nothing.
     */
    private String addSpace(String spec, int keyPosition){
        int index = 0;
        String temp = new String();
        char[] charArray = spec.toCharArray();

        for (index=0;index<charArray.length;index++) {
            if (keyPosition == index) {
                temp = temp + " ";
            }
            temp = temp + charArray[index];
        }
        return temp;
    }

    private String removeSpace(String spec,int length){
        int index = 0;
        String temp = new String();
        char[] charArray = spec.toCharArray();

        for (index=0;index<length;index++) {
            temp = temp + charArray[index];
        }
        return temp;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String stringValue = s.toString();
        if(previousValue.length() < stringValue.length()) {
            if (previousValue.length() > 2) {
                String first2character = previousValue.substring(0,2);
                if (first2character.equals("34") || first2character.equals("37")) {
                    if (stringValue.length() == 5) {
                        // it should be starting like 5299 399399 39399
                        view.setText(addSpace(stringValue, 4));
                    } else if ((stringValue.length()) == 12) {
                        view.setText(addSpace(stringValue, 11));
                    }
                } else {
                    // Lengths 5, 10 and 15 mean the 5th, 9th or 13th digit just arrived after 0, 1
                    // or 2 spaces, so a space goes in before that digit.
                    if (stringValue.length() == 5) {
                        view.setText(addSpace(stringValue, 4));
                    } else if ((stringValue.length()) == 10) {
                        view.setText(addSpace(stringValue, 9));
                    } else if ((stringValue.length()) == 15) {
                        view.setText(addSpace(stringValue, 14));
                    }
                }
            }
        }
        // Runs on every change, including deletions, so the cursor always lands at the end and
        // previousValue tracks the shown text.
        view.setSelection(view.getText().toString().length());
        previousValue = view.getText().toString();
    }
}
