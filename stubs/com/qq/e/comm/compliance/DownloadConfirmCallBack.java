// Stand-in for the GDT ad SDK's download confirmation callback, which the TopOn ad SDK's GDT
// adapter hands on (neither is served): the app's answer to "download this app?".
package com.qq.e.comm.compliance;

public interface DownloadConfirmCallBack {
    void onConfirm();

    void onCancel();
}
