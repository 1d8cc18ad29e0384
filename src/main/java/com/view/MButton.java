/*
 * A Button subclass that adds nothing beyond the XML inflation constructor.
 */
package com.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class MButton extends Button {

    public MButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
