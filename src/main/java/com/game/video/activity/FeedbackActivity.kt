/*
 * Collects feedback text, a contact number and up to nine gallery images, then submits them. On
 * submit, checkEmptey validates the form, and uploadFiles then uploads the selected images one at
 * a time. Each file first gets a presigned URL requested with its byte count and is PUT to that
 * URL, and its response starts the next file. After the last file, feedSave sends the text, the
 * contact and the collected file URLs. index and mFilepath are shared by this chain and are reset
 * at each submit.
 */
package com.game.video.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.game.video.R
import com.game.video.adapter.GridImageAdapter
import com.game.video.base.BaseActivity
import com.game.video.base.toast
import com.game.video.databinding.ActivityFeedbackBinding
import com.game.video.http.feedSave
import com.game.video.http.getPresignedUrl
import com.game.video.utils.FullyGridLayoutManager
import com.game.video.utils.GlideEngine
import com.game.video.utils.OKHttpUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.tools.ScreenUtils
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.File
import java.io.FileInputStream
import java.io.IOException

/**意见反馈页面
 * */
class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>() {
    /**
     * File URLs of images whose upload returned HTTP 200, in upload order; they are passed to
     * feedSave after the last image.
     */
    var mFilepath = arrayListOf<String>()
    var mAdapter: GridImageAdapter? = null
    /**
     * Position in mAdapter.data of the image now uploading; the chain ends when it reaches
     * data.size - 1.
     */
    var index = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun initView() {
        super.initView()
        binding.v = this

        val manager = FullyGridLayoutManager(this,
            4, GridLayoutManager.VERTICAL, false)
        binding.mRecyclerView.layoutManager = manager
        binding.mRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 8f),
            false)
        )
        // Tapping the add cell opens the gallery with the current selection preselected; a chosen
        // result replaces the adapter list, while cancel leaves it unchanged.
        mAdapter = GridImageAdapter(this) {
            //点击图片
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(9)
                .maxVideoSelectNum(1)
                .isWithVideoImage(false)
                .isPreviewImage(true)
                .isPreviewVideo(false)
                .videoMaxSecond(10)
                .selectionData(mAdapter?.data)
                .isUseCustomCamera(true)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: MutableList<LocalMedia>?) {
                        mAdapter?.setList(result)
                        mAdapter?.notifyDataSetChanged()
                    }
                    override fun onCancel() {

                    }
                })
        } .apply {
            setSelectMax(9)
        }
        binding.mRecyclerView.adapter = mAdapter

    }

    override fun onClick2(v: View?) {
        when(v?.id){
            R.id.btn_back_firend ->{//返回
                finish()
            }
            R.id.img_commit ->{//提交
                if(!checkEmptey()) return
                showLoading("上传中..")
                // Uploading starts from the first image, also after a failed try.
                index = 0
                mFilepath.clear()
                // checkEmptey has already made sure data holds at least one entry, so index 0
                // exists.
                val realPath = mAdapter!!.data[0].realPath
                uploadFiles(File(realPath))
            }
        }
    }

    fun uploadFiles(file: File) {
        if (!file.exists()) {
            //文件不存在
            return
        }
        // The byte count from available() is sent as a string when requesting the presigned URL.
        val available = FileInputStream(file).use { it.available() }
        getPresignedUrl(this,available.toString()){ bean->
            OKHttpUtils.doPutOss(bean.uploadUrl, file.absolutePath, "multipart/form-data", object : Callback{
                // A failed request ends the chain here: later files are not uploaded and feedSave
                // is not called; the user is told and may submit again.
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        dismissLoading()
                        toast(this@FeedbackActivity, "上传失败，请重试")
                    }
                }
                // A non-200 response does not stop the chain: its URL is left out of mFilepath but
                // the next file is still uploaded, so feedSave may get fewer URLs than there are
                // images.
                override fun onResponse(call: Call, response: Response) {
                    response.close()
                    if(response.code == 200){
                        mFilepath.add(bean.fileUrl)
                    }
                    // With three images, uploads run for index 0, 1 and 2, and only after index 2
                    // is the form sent.
                    if(index == mAdapter!!.data.size-1){
                        val content = binding.etContent.text.toString().trim()
                        val contact = binding.etPhone.text.toString().trim()
                        // The feedSave callback ends the flow on the UI thread by hiding the
                        // loading dialog, showing a success toast and closing the screen.
                        feedSave(this@FeedbackActivity,content, contact, mFilepath) {
                            runOnUiThread {
                                dismissLoading()
                                toast(this@FeedbackActivity, "上传成功！")
                                finish()
                            }
                        }
                    }else{
                        index += 1
                        val realPath = mAdapter!!.data[index].realPath
                        uploadFiles(File(realPath))
                    }
                }
            })
        }
    }

    /**
     * Checks content, then images, then contact in that order, toasts only the first missing item
     * and returns false for it.
     */
    fun checkEmptey(): Boolean {
        if (binding.etContent.text.toString().trim().isEmpty()) {
            toast(this, "请输入内容！")
            return false
        }
        if(mAdapter!!.data.size == 0){
            toast(this, "请添加图片！")
            return false
        }
        if (binding.etPhone.text.toString().trim().isEmpty()) {
            toast(this, "请输入手机号！")
            return false
        }
        return true
    }
    override fun getLayoutResId() = R.layout.activity_feedback
}
