package com.fs.module_info.network.info;

import java.util.ArrayList;

/**
 * CompanyListData
 */
public class CompanyListData extends ArrayList<CompanyData> {
}
