// Stand-in for the bigkoo pickerview time listener, which no registry serves: called with the
// chosen date when the picker's submit button is tapped.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    /** {@code v} is the submit button that confirmed the choice. */
    void onTimeSelect(Date date, View v);
}
