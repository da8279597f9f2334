/*
 * A numeric EditText whose length filter caps it at codeNum characters. After every change a text
 * watcher checks the length and calls the finish listener whenever the length is exactly codeNum.
 * The listener is optional and can be set at any time, but edits made before it is set are not
 * replayed.
 */
package com.weltatra.ztdh.app.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An input for a numeric code (an SMS code, a password of digits) of at most codeNum digits; the
 * finish listener hears the code once all of its digits are typed.
 */
public class CodeEditText extends AppCompatEditText {
    /** Digits in a code: the six of an SMS code (shorter codes, like young mode's four, fit too). */
    private final int codeNum = 6;
    private OnTextFinishListener onTextFinishListener;

    public interface OnTextFinishListener {
        /** length: the number of digits typed, codeNum. */
        void onTextFinish(String text, int length);
    }

    public CodeEditText(Context context) {
        // Passes null attributes, so both constructors set up the same input type, filter and
        // watcher.
        this(context, null);
    }

    public CodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // Typed or pasted text past codeNum is cut off, so the length never goes above it.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(codeNum)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every change that leaves exactly codeNum digits, so deleting one digit
                // and typing it again calls the listener a second time.
                if (s.length() == codeNum && onTextFinishListener != null) {
                    onTextFinishListener.onTextFinish(s.toString(), codeNum);
                }
            }
        });
    }

    public void setOnTextFinishListener(OnTextFinishListener listener) {
        onTextFinishListener = listener;
    }
}
