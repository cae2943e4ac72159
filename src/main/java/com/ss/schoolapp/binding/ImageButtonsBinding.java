/*
 * Abstract binding holder for a sticker item: a FrameLayout, the sticker image and a second image
 * used as the selected mark. A subclass passes these to the constructor, which exposes them as
 * final public fields.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView itemSticker;
    @NonNull
    public final ImageView itemStickerSelectedMark;

    protected ImageButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout, ImageView itemSticker, ImageView itemStickerSelectedMark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.itemSticker = itemSticker;
        this.itemStickerSelectedMark = itemStickerSelectedMark;
    }

}
