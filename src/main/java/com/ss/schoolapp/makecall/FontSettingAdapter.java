/*
 * A quick adapter that shows each font-setting string in the tv_content view of the
 * item_font_setting layout.
 */
package com.ss.schoolapp.makecall;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.blog.eduglobal.R;

import java.util.List;

public class FontSettingAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public FontSettingAdapter(List<String> data) {
        super(R.layout.item_font_setting, data);
    }

    /**
     * The base class calls this once per row with that row's string.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_content, item);
    }
}
