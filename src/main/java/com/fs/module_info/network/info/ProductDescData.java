/*
 * Concrete list of plain strings, with no members of its own.
 */
package com.fs.module_info.network.info;

import java.util.ArrayList;

public class ProductDescData extends ArrayList<String> {
}
