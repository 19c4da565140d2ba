// Stand-in for the data-binding mapper of the BRV list library (com.drake.brv, not served). This app
// inflates none of its layouts, so it maps none.
package com.drake.brv;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
