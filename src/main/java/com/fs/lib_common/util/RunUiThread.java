/*
 * Posts a Runnable to the main thread's queue, so it runs later even when the caller is already on
 * the main thread.
 */
package com.fs.lib_common.util;

import android.os.Handler;
import android.os.Looper;

/**
 * 执行Runnable，在UI线程上
 */
public class RunUiThread {

    public static Message run(Runnable r) {
        Handler mUiHandler = new Handler(Looper.getMainLooper());
        mUiHandler.post(r);
        return new Message(mUiHandler);
    }
    
    public static class Message {
        
        public Message(Handler h) {
            
        }
        
    }

}
