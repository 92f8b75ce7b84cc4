// Stand-in for the data binding base-adapters library's DataBinderMapperImpl: no layouts, no BR ids.
package com.android.databinding.library.baseAdapters;

import android.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
