package com.fs.lib_common.network.param;

import java.io.Serializable;

/**
 * Base of the request bodies. It adds no fields, so a body holds only its subclass's fields.
 */
public class BaseParam implements Serializable {
}
