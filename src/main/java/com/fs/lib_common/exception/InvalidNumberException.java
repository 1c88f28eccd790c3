package com.fs.lib_common.exception;

/**
 * Message-only throwable that extends Throwable directly, so callers must declare or catch it.
 */
public class InvalidNumberException extends Throwable {

    public InvalidNumberException(String message) {
        super(message);
    }
}
