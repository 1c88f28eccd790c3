/*
 * Extends SeekBar so that holding a finger still for 800 ms reports a long press once per touch.
 * ACTION_DOWN queues a delayed message 1 on the handler. A move past 5 px, ACTION_UP or
 * ACTION_CANCEL removes that message. The handler callback and the UP fallback share hasLongTouch,
 * so the listener fires at most once. Small moves are kept from the SeekBar, so the thumb does not
 * follow jitter during a hold.
 */
package com.fs.lib_common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

@SuppressLint("AppCompatCustomView")
public class LongTouchSeekBar extends SeekBar {

    /**
     * These hold the previous touch point. Both are reset to 0 on UP or CANCEL, and the move check
     * treats a zero coordinate as having no previous point.
     */
    public float lastX, lastY;
    public long downTime;
    public LongClickListener longClickListener;
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 1 is the only one sent. The hasLongTouch check stops the UP fallback from
            // firing the listener a second time.
            if(msg.what == 1) {
                if (!hasLongTouch) {
                    hasLongTouch = true;
                    if (longClickListener != null) {
                        longClickListener.onLongClick();
                    }
                }
            }
        }
    };
    public boolean hasLongTouch = false;
    /**
     * Any move past the threshold clears this, and only the next DOWN sets it back to true.
     */
    public boolean possibleLongTouch = true;

    public LongTouchSeekBar(Context context) {
        this(context, null);
    }

    public LongTouchSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LongTouchSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float curY = event.getY();
        float curX = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                performClick();
                hasLongTouch = false;
                possibleLongTouch = true;
                lastX = curX;
                lastY = curY;
                downTime = System.currentTimeMillis();
                // This guard keeps a second timer from being queued while one is still pending.
                if (!handler.hasMessages(1)) {
                    handler.sendEmptyMessageDelayed(1, 800);
                }
                return super.onTouchEvent(event);
            case MotionEvent.ACTION_MOVE:
                if (lastX != 0 && lastY != 0) {
                    // The distance is measured from the previous sample, not from the down point.
                    // Example: a move from (100,40) to (103,46) has dy 6 > 5, so the long press is
                    // abandoned and the SeekBar gets the move.
                    if (Math.abs(curY - lastY) > 5f || Math.abs(curX - lastX) > 5f) {
                        possibleLongTouch = false;
                        handler.removeMessages(1);
                        return super.onTouchEvent(event);
                    }
                }
                // Moves within 5 px update the point and return false without reaching the
                // SeekBar.
                lastX = curX;
                lastY = curY;
                break;
            case MotionEvent.ACTION_UP:
                lastX = 0f;
                lastY = 0f;
                handler.removeMessages(1);
                // Fallback for when the timer did not fire. After a long press SeekBar gets a
                // CANCEL instead of the UP, so tracking ends without a jump to the UP point.
                if (System.currentTimeMillis() - downTime > 800 && possibleLongTouch) {
                    if (!hasLongTouch) {
                        hasLongTouch = true;
                        if (longClickListener != null) {
                            longClickListener.onLongClick();
                        }
                    }
                    // The copy is built from the UP event and recycled after use, so the original
                    // event is left as it was.
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                    return true;
                }
                return super.onTouchEvent(event);
            case MotionEvent.ACTION_CANCEL:
                lastX = 0f;
                lastY = 0f;
                handler.removeMessages(1);
                return super.onTouchEvent(event);
        }
        // Reached only by small moves and actions no case handles, and the SeekBar never sees
        // these events.
        return false;
    }

    public void setLongClickListener(LongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public interface LongClickListener {
        void onLongClick();
    }

}
