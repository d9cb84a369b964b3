/*
 * Binds one video list item: a video, an image URL and a selection handler feed the card's title
 * text, image and click listener. Each setter stores its value, sets one bit in mDirtyFlags under
 * the object lock and requests a rebind. executeBindings later snapshots and clears those bits,
 * then updates only the views whose bits are set. Bit 0x8 is set only by invalidateAll, which the
 * constructor calls, so the first pass attaches the click listener and writes every view. Clicks
 * arrive through OnClickListener with source id 1 and pass the current video to the selection
 * handler.
 */
package com.vp.tribetv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vp.tribetv.BR;
import com.vp.tribetv.generated.callback.OnClickListener;

public class ItemVideoBindingTelevisionImpl extends ItemVideoBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    // aggregate values
    private long mDirtyFlags = -1L;

    public ItemVideoBindingTelevisionImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views from the root with no include or id table; the private
        // constructor casts indexes 0 to 2 to the card, image and title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemVideoBindingTelevisionImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[0]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        // Each bound view's tag is reset to null once it has been located.
        this.cardVideoItem.setTag(null);
        this.imgVideo.setTag(null);
        this.txtVideoTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 alone is enough, because every mask checked in
            // executeBindings includes 0x8.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a setter or invalidateAll ran since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, leaving the variable unset.
        if (BR.video == variableId) {
            setVideo((com.vp.tribetv.network.response.Video) variable);
        }
        else if (BR.imageUrl == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (BR.videoSelect == variableId) {
            setVideoSelect((com.vp.tribetv.feature.side_menu.videos.VideoItemClick) variable);
        }
        else {
            // Returns false for an unknown id, leaving all three fields untouched.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVideo(@Nullable com.vp.tribetv.network.response.Video Video) {
        this.mVideo = Video;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.video);
        // notifyPropertyChanged informs observers of this binding; requestRebind asks for
        // executeBindings to run later.
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }
    @Override
    public void setVideoSelect(@Nullable com.vp.tribetv.feature.side_menu.videos.VideoItemClick VideoSelect) {
        this.mVideoSelect = VideoSelect;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.videoSelect);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside a Video object never trigger a
        // rebind; only calling setVideo does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter called during this pass sets a fresh bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vp.tribetv.network.response.Video video = mVideo;
        java.lang.String imageUrl = mImageUrl;
        com.vp.tribetv.feature.side_menu.videos.VideoItemClick videoSelect = mVideoSelect;
        java.lang.String videoTitle = null;

        // Mask 0x9 is the video bit 0x1 plus 0x8; after only setImageUrl (flags 0x2) the title is
        // neither read nor rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
            // read video.title
            videoTitle = (video != null) ? video.getTitle() : null;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.cardVideoItem.setOnClickListener(mCallback10);
        }
        // Mask 0xa is the imageUrl bit 0x2 plus 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            com.vp.tribetv.uils.CommonUtils.loadImage(this.imgVideo, imageUrl);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVideoTitle, videoTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // videoSelect != null
        boolean videoSelectJavaLangObjectNull = false;
        // videoSelect
        com.vp.tribetv.feature.side_menu.videos.VideoItemClick videoSelect = mVideoSelect;
        // video
        com.vp.tribetv.network.response.Video video = mVideo;



        // Fields are read at click time, so the latest video is used; a click before
        // setVideoSelect does nothing, while a null video is passed on.
        videoSelectJavaLangObjectNull = (videoSelect) != (null);
        if (videoSelectJavaLangObjectNull) {


            videoSelect.onVideoItemSelect(video);
        }
    }

    /* flag mapping
        flag 0 (0x1L): video
        flag 1 (0x2L): imageUrl
        flag 2 (0x4L): videoSelect
        flag 3 (0x8L): null
    flag mapping end*/
}
