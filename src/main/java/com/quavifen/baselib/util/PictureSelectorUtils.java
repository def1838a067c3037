package com.quavifen.baselib.util;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.tools.SdkVersionUtils;

/**
 * PictureSelector工具类
 */
public class PictureSelectorUtils {
    /**
     * 选择图片
     *
     * @param isCropImage 是否裁剪
     * @param requestCode 结果回调 onActivityResult 的请求码
     */
    public static void pictureSelectAlbum(Activity activity, boolean isCropImage, int requestCode) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageSpanCount(4)// 每行显示个数
                .hideBottomControls(true)// 是否隐藏uCrop工具栏
                .selectionMode(PictureConfig.MULTIPLE)// 多选 PictureConfig.MULTIPLE or 单选 PictureConfig.SINGLE
                .isPreviewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .isEnableCrop(isCropImage)// 是否裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .withAspectRatio(1, 1)// 裁剪比例
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .isCompress(true)// 是否压缩
                .cutOutQuality(100)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .cropImageWideHigh(400, 400)// 裁剪宽高，设置如果大于图片本身宽高则无效
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .maxSelectNum(1) // 最大可选数目
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .forResult(requestCode);//结果回调onActivityResult code
    }

    /**
     * 打开相机调用
     *
     * @param isCropImage 是否裁剪
     */
    public static void pictureSelectorCamera(Activity activity, boolean isCropImage) {
        /**
         * 单独拍照
         */
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())// 单独拍照
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .maxSelectNum(1) // 最大可选数目
                .isUseCustomCamera(false)// 是否使用自定义相机
                .minSelectNum(1)// 最小选择数量
                .selectionMode(PictureConfig.SINGLE)// 单选 PictureConfig.SINGLE or 多选 PictureConfig.MULTIPLE
                .isPreviewImage(true)// 是否可预览图片
                .isPreviewVideo(false)// 是否可预览视频
                .isEnablePreviewAudio(false)// 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isEnableCrop(isCropImage)// 是否裁剪进入裁剪页面
                .isCompress(true)// 是否压缩
                .hideBottomControls(true)// 是否隐藏uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪网格 圆形裁剪时建议设为false
                .isOpenClickSound(false)// 拍照是否开启声音
                .cutOutQuality(100)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .cropWH(DisplayUtil.getScreenWidth(activity),
                        DisplayUtil.getScreenWidth(activity) * 2)// 裁剪输出宽高
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .forResult(188);//结果回调onActivityResult code
    }
}
