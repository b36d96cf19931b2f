/*
 * Puts an edit text and a clear icon together in one relative layout, which inflates its own child
 * layout when constructed. A text watcher shows the icon only while the text is non-empty and
 * passes each change to an optional listener. Clicking the icon empties the text, which fires the
 * watcher again, so the icon hides and the listener receives an empty string. The remaining
 * methods pass straight through to the edit text.
 */
package com.aldelin.fetchmyway.ui.misc;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.aldelin.fetchmyway.R;

public class ClearableTextView extends RelativeLayout {

    @InjectView(R.id.text)
    protected EditText mEditText;

    @InjectView(R.id.ivClear)
    protected ImageView mClearIv;

    private ClearableTextViewListener listener;

    private TextWatcher defaultTextWatcherListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Runs after every change, including setText calls made by this class, so programmatic
        // updates also reach the listener.
        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() > 0) {
                mClearIv.setVisibility(VISIBLE);
            } else {
                mClearIv.setVisibility(GONE);
            }
            if (listener != null) {
                listener.onTextChanged(s.toString());
            }
        }
    };

    private OnClickListener defaultOnClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            mEditText.setText("");
        }
    };

    public void setListener(ClearableTextViewListener listener) {
        this.listener = listener;
    }

    public EditText getEditText() {
        return mEditText;
    }

    public ClearableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Inflates into this layout before injection, because the watcher and click listener can
        // only be attached once ButterKnife has bound both fields.
        inflate(getContext(), R.layout.clearable_text_view, this);
        ButterKnife.inject(this);

        mEditText.addTextChangedListener(defaultTextWatcherListener);
        mClearIv.setOnClickListener(defaultOnClickListener);
    }

    public String getValue() {
        return mEditText.getText().toString();
    }

    public void setText(String value) {
        mEditText.setText(value);
    }

    /**
     * Has the same effect as setText: both replace the whole text and trigger the watcher.
     */
    public void setValue(String value) {
        mEditText.setText(value);
    }

    public void setImeOptions(int imeOptions) {
        mEditText.setImeOptions(imeOptions);
    }

    public void setError(String msg) {
        mEditText.setError(msg);
    }

    public interface ClearableTextViewListener {
        public void onTextChanged(String text);
    }
}
