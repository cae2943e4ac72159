package com.ss.schoolapp.makecall;

import c.a.a.c.a.a_2;
import c.a.a.c.a.b_2;

import com.blog.eduglobal.R;

import java.util.List;

/**
 * Each row of item_font_setting shows its list string as the tv_content text.
 */
public class FontSettingAdapter extends a_2<String, b_2> {

    public FontSettingAdapter(List<String> data) {
        super(R.layout.item_font_setting, data);
    }

    @Override
    protected void H(b_2 helper, String item) {
        helper.O(R.id.tv_content, item);
    }
}
