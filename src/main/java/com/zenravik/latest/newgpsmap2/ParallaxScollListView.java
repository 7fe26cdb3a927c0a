package com.zenravik.latest.newgpsmap2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.ListView;

/**
 * Home screen list whose header image stretches while the list is pulled down past its top, up to
 * the bound set by setViewsBounds, and goes back to its normal height when the touch ends.
 */
public class ParallaxScollListView extends ListView {

    private ImageView mImageView;
    // laid-out height of the image, measured on the first setViewsBounds call
    private int mImageViewHeight = -1;
    private int mImageViewMaxHeight = -1;

    public ParallaxScollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setParallaxImageView(ImageView iv) {
        mImageView = iv;
    }

    /**
     * The image may stretch up to its normal height times zoomRatio.
     */
    public void setViewsBounds(double zoomRatio) {
        if (mImageViewHeight == -1) {
            mImageViewHeight = mImageView.getHeight();
        }
        mImageViewMaxHeight = (int) (mImageViewHeight * zoomRatio);
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
                                   int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // A drag down at the top of the list over-scrolls with a negative deltaY.
        if (isTouchEvent && deltaY < 0 && mImageViewHeight > 0) {
            int height = mImageView.getLayoutParams().height - deltaY;
            setImageHeight(Math.min(height, mImageViewMaxHeight));
        }
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
                maxOverScrollX, maxOverScrollY, isTouchEvent);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mImageViewHeight > 0) {
            setImageHeight(mImageViewHeight);
        }
        return super.onTouchEvent(ev);
    }

    private void setImageHeight(int height) {
        mImageView.getLayoutParams().height = height;
        mImageView.requestLayout();
    }
}
