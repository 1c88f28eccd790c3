package com.fs.lib_common.network.info;

import java.io.Serializable;

/**
 * Base of the data classes parsed from server replies. Serializable so they can travel in
 * Intents and Bundles.
 */
public class BaseInfo implements Serializable {
}
