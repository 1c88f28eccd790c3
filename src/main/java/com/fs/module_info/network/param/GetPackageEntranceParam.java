/*
 * An empty type, with no fields, no methods and no base class besides Object.
 */
package com.fs.module_info.network.param;

public class GetPackageEntranceParam {
}
