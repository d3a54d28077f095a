/*
 * Shows a top-up form in which either one of four preset buttons is selected in colorAccent, or
 * the amount field has focus and all buttons are deselected in color_three. init selects btn1 as
 * the default and installs a focus listener on editMoney. onViewClicked, reached through the click
 * bindings, empties the field and moves the selection to the clicked button. Both work on the
 * bound views, so they must run after binding and before unbind sets the fields to null.
 */
package com.sollalia.clevermonkeyplatform.ui.pay;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.OnClick;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.base.LazyloadFragment;
import com.lanlador.base.utils.AllUtils;

public class TopUpEnFragment extends LazyloadFragment {
    @Bind(R.id.btn1)
    Button btn1;
    @Bind(R.id.btn2)
    Button btn2;
    @Bind(R.id.btn3)
    Button btn3;
    @Bind(R.id.btn4)
    Button btn4;
    /**
     * Bound to the edit_age id, this field holds the typed amount that replaces a preset choice.
     */
    @Bind(R.id.edit_age)
    EditText editMoney;

    @Override
    protected int setContentView() {
        // Every id bound by the binder must exist in this layout, since each is looked up as
        // required.
        return R.layout.tab_en_topup;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void init() {
        // Starting state: btn1 is selected by default, and btn2 to btn4 keep the state and color
        // set by the layout.
        btn1.setSelected(true);
        btn1.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        editMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only gaining focus is handled. Losing focus leaves all buttons deselected, so no
                // preset is active until the user clicks one.
                if (hasFocus) {
                    btn1.setSelected(false);
                    btn1.setTextColor(ContextCompat.getColor(getContext(), R.color.color_three));

                    btn2.setSelected(false);
                    btn2.setTextColor(ContextCompat.getColor(getContext(), R.color.color_three));

                    btn3.setSelected(false);
                    btn3.setTextColor(ContextCompat.getColor(getContext(), R.color.color_three));

                    btn4.setSelected(false);
                    btn4.setTextColor(ContextCompat.getColor(getContext(), R.color.color_three));
                }
            }
        });
    }

    @OnClick({R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4})
    public void onViewClicked(View view) {
        // All four cases follow one pattern: clear and empty the field, deselect the other three
        // buttons in color_three, select the clicked one in colorAccent, then hide the keyboard.
        // Example: clicking btn2 leaves btn2 selected in colorAccent, btn1, btn3 and btn4
        // deselected, and the field empty. Ids outside the four match no case and change nothing.
        switch (view.getId()) {
            case R.id.btn1:
                // Clearing focus does not trigger the listener's hasFocus branch, so the selection
                // made below is not undone. Emptying the text removes any typed amount, so a typed
                // value and a preset are never both left in place.
                editMoney.clearFocus();
                editMoney.setText("");

                btn2.setSelected(false);
                btn2.setTextColor(ContextCompat.getColor(getContext(), R.color.color_three));

                btn3.setSelected(false);
                btn3.setTextColor(ContextCompat.getColor(getContext(), R.color.color_three));

                btn4.setSelected(false);
                btn4.setTextColor(ContextCompat.getColor(getContext(), R.color.color_three));

                // Selecting the clicked button after resetting the others leaves it as the single
                // selected preset.
                btn1.setSelected(true);
                btn1.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));

                // Asks AllUtils to hide the soft keyboard for the host activity, in case it is
                // still open from editMoney.
                AllUtils.hideKeyBoard(getActivity());

                break;
            case R.id.btn2:
                editMoney.clearFocus();
                editMoney.setText("");

                btn1.setSelected(false);
                btn1.setTextColor(ContextCompat.getColor(getContext(), R.color.color_three));

                btn3.setSelected(false);
                btn3.setTextColor(ContextCompat.getColor(getContext(), R.color.color_three));

                btn4.setSelected(false);
                btn4.setTextColor(ContextCompat.getColor(getContext(), R.color.color_three));

                btn2.setSelected(true);
                btn2.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));

                AllUtils.hideKeyBoard(getActivity());

                break;
            case R.id.btn3:
                editMoney.clearFocus();
                editMoney.setText("");

                btn1.setSelected(false);
                btn1.setTextColor(ContextCompat.getColor(getContext(), R.color.color_three));

                btn2.setSelected(false);
                btn2.setTextColor(ContextCompat.getColor(getContext(), R.color.color_three));

                btn4.setSelected(false);
                btn4.setTextColor(ContextCompat.getColor(getContext(), R.color.color_three));

                btn3.setSelected(true);
                btn3.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));

                AllUtils.hideKeyBoard(getActivity());

                break;
            case R.id.btn4:
                editMoney.clearFocus();
                editMoney.setText("");

                btn1.setSelected(false);
                btn1.setTextColor(ContextCompat.getColor(getContext(), R.color.color_three));

                btn2.setSelected(false);
                btn2.setTextColor(ContextCompat.getColor(getContext(), R.color.color_three));

                btn3.setSelected(false);
                btn3.setTextColor(ContextCompat.getColor(getContext(), R.color.color_three));

                btn4.setSelected(true);
                btn4.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));

                AllUtils.hideKeyBoard(getActivity());

                break;
        }
    }
}
