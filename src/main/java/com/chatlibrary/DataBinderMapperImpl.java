// The mapper of this app's chat module, which this project does not hold: no screen here inflates
// its layouts, so it maps none.
package com.chatlibrary;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
