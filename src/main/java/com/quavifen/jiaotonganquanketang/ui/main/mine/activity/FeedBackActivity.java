/*
 * Collects a feedback message and submits it through FeedBackPresenter. The message is either a
 * suggestion (type 0) or a complaint (type 1), with a title, content and up to nine photos. Photos
 * come from a gallery picker, which opens only after the storage permission is granted.
 * onActivityResult rebuilds mImages from the picked items, and the grid adapter shows them. On
 * submit with photos, the files are uploaded first and onUploadImgSuccess then sends the feedback
 * with the returned image string; without photos, the feedback is sent at once with a null image.
 * onSuccess opens the result screen and closes this form.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.base.BaseActivity;
import com.quavifen.jiaotonganquanketang.bean.FileAndStr;
import com.quavifen.jiaotonganquanketang.bean.SubmitReqBuy;
import com.quavifen.jiaotonganquanketang.ui.main.mine.adapter.PhotoAdapter;
import com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.feedback.FeedBackPresenter;
import com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.feedback.FeedBackView;
import com.quavifen.jiaotonganquanketang.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.widget.TitleBar;
import com.quavifen.jiaotonganquanketang.widget.edittext.ClearEditText;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FeedBackActivity extends BaseActivity<FeedBackPresenter> implements FeedBackView {

    @BindView(R.id.toolbar)
    TitleBar toolbar;
    @BindView(R.id.iv_images)
    ImageView ivImages;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.tv_jianyi)
    TextView tvJianyi;
    @BindView(R.id.tv_tousu)
    TextView tvTousu;
    @BindView(R.id.et_title)
    ClearEditText etTitle;
    @BindView(R.id.et_contact)
    ClearEditText etContact;
    @BindView(R.id.btn_submit)
    SuperButton btn_submit;

    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;

    /**
     * This is the backing list handed to PhotoAdapter. It is changed in place on delete and
     * rebuilt on each picker result, so the adapter and this activity share the same list object.
     */
    private List<FileAndStr> mImages = new ArrayList<>();

    private PhotoAdapter photoAdapter;
    /**
     * Holds the last picker result, which photo() passes back to the picker as the pre-selected
     * items. It stays null until the first result, and the delete handler removes the same
     * position from it as from mImages.
     */
    private List<LocalMedia> mSelected;
    /**
     * Both values are read from the inputs at submit time and kept here, because
     * onUploadImgSuccess needs them later, after the upload returns.
     */
    String title, body;
    int type;   // type 0 建议；1 投诉

    /**
     * Holds the image reference returned by the upload, which is sent with the feedback. It is
     * null when the submit has no photos.
     */
    String imgStr;
    /**
     * Request code that links the picker's forResult call to onActivityResult; 0x007b is 123.
     */
    int REQUEST_IMG = 0x007b;

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void bindView() {
        toolbar.setLeftOnClickListener(v -> finish());

        // The type starts as a suggestion and changes only when one of the two toggles is tapped.
        type = 0;


        // A three-column grid, matching the picker's span count of 3.
        GridLayoutManager gridLayoutManager_photo = new GridLayoutManager(this, 3);
        rvPhoto.setLayoutManager(gridLayoutManager_photo);
        rvPhoto.setHasFixedSize(true);
        rvPhoto.setNestedScrollingEnabled(false);
        // The 9 matches the picker's maxSelectNum and the cap applied in onActivityResult.
        photoAdapter = new PhotoAdapter(mImages, 9);
        photoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    // Tapping the iv child of an item runs the permission check and then opens the
                    // picker.
                    case R.id.iv:
                        setImage();
                        break;
                    case R.id.iv_delete:
                        // Removes the photo at the tapped position from both lists, so the next
                        // picker launch does not pre-select it again.
                        mImages.remove(position);
                        if (mSelected.size() > 0) {
                            mSelected.remove(position);
                        }
                        Log.i("size", mImages.size() + "");
                        // Uses a full refresh because every position after the removed one shifts
                        // down by one.
                        photoAdapter.notifyDataSetChanged();

                        break;
                }
            }
        });
        rvPhoto.setAdapter(photoAdapter);
    }

    @Override
    protected FeedBackPresenter createPresenter() {
        return new FeedBackPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    /**
     * Asks for the external-storage write permission through RxPermissions. The picker opens only
     * when onNext reports the permission granted; otherwise a long toast asks the user to enable
     * it. Errors and completion are ignored.
     */
    private void setImage() {

        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            photo();
                        } else {
                            ToastUtil.show("请开启获取相册权限！", Toast.LENGTH_LONG);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * 获取图片
     */
    private void photo() {
        //  获取图片
        PictureSelector.create(FeedBackActivity.this)
                .openGallery(PictureMimeType.ofImage())//全部-ofAll()、图片-ofImage()、视频-ofVideo()、音频-ofAudio()
                .imageSpanCount(3)// 每行显示个数int
                .maxSelectNum(9)// 最大图片选择数量int
                .selectionMedia(mSelected)// 当前已选中的图片 List
                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示 true or
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .enableCrop(false) // 是否裁剪true or
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .isGif(false)//同时选择图片和视频时是否显示GIF图片 true or ;注：选择PictureMimeType.ofAll()时生效
                .freeStyleCropEnabled(true)//裁剪框是否可拖拽 true or
                .circleDimmedLayer(false)// 是否圆形裁剪 true or
                .compress(true)
                .cropCompressQuality(90)// 裁剪压缩质量 默认100int
                .minimumCompressSize(50)// 小于50kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .cropWH(400, 400)//裁剪宽高比，设置如果大于图片本身宽高则无效；注：生效条件 .freeStyleCropEnabled(false,)比例固定
                .scaleEnabled(true)//裁剪是否可放大缩小图片 true or
                .forResult(REQUEST_IMG);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The two toggles set type and swap the red-filled and white-outlined styles, so that only the
     * chosen one is highlighted. Submit validates the inputs and sends the feedback.
     */
    @OnClick({R.id.tv_jianyi, R.id.tv_tousu, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_jianyi:
                type = 0;
                tvJianyi.setTextColor(getResources().getColor(R.color.white));
                tvTousu.setTextColor(getResources().getColor(R.color.color_top));
                tvJianyi.setBackground(getResources().getDrawable(R.drawable.shape_red_radio_20));
                tvTousu.setBackground(getResources().getDrawable(R.drawable.shape_white_red_radio_20));
                break;
            case R.id.tv_tousu:
                type = 1;
                tvJianyi.setTextColor(getResources().getColor(R.color.color_top));
                tvTousu.setTextColor(getResources().getColor(R.color.white));
                tvJianyi.setBackground(getResources().getDrawable(R.drawable.shape_white_red_radio_20));
                tvTousu.setBackground(getResources().getDrawable(R.drawable.shape_red_radio_20));
                break;
            case R.id.btn_submit:
                // req carries only the token and, when there are photos, the files. Title, body
                // and type are sent later through getFeedback.
                SubmitReqBuy req = new SubmitReqBuy();
                req.setToken(App.getInstance().getToken());
                // Both inputs are trimmed, so a title or content made only of spaces counts as
                // empty and is rejected.
                title = etTitle.getText().toString().trim();
                body = etContact.getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    ToastUtil.showShort("请输入标题");
                    return;
                }

                if (TextUtils.isEmpty(body)) {
                    ToastUtil.showShort("请输入内容");
                    return;
                }

                // With photos the submit takes two steps: the files are uploaded first, and
                // onUploadImgSuccess sends the feedback once the image string comes back.
                if (mImages.size() > 0) {
                    ArrayList<File> files = new ArrayList<>();
                    for (FileAndStr lists : mImages) {
                        files.add(lists.getFile());
                    }
                    req.setImages(files);
                    mPresenter.uploadFeedBackImg(req);
                } else {
                    // No photos: any image string from an earlier upload is dropped, so null is
                    // sent.
                    imgStr = null;
                    mPresenter.getFeedback(String.valueOf(type), title, body, imgStr);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for REQUEST_IMG is handled; a cancelled pick leaves the current
        // photos as they were.
        if (requestCode == REQUEST_IMG && resultCode == Activity.RESULT_OK) {
            mSelected = PictureSelector.obtainMultipleResult(data);
            if (mSelected != null) {
                // The picker returns the whole selection, including the items pre-selected from
                // mSelected, so the list is rebuilt rather than added to.
                mImages.clear();
                for (int x = 0; x < mSelected.size(); x++) {
                    // Caps the list at nine items however many come back; for example, 11 results
                    // keep only the first 9.
                    if (mImages.size() < 9) {
                        File f = new File(mSelected.get(x).getPath());
                        if (!mImages.contains(f)) {
                            FileAndStr item = new FileAndStr(f, "");
                            mImages.add(item);
                        }
                    }

                }
                // Passes the same list object back to the adapter so the grid redraws with the new
                // photos.
                photoAdapter.setNewData(mImages);
            }
        }

    }

    /**
     * Called after the image upload. It stores the returned string and then sends the feedback
     * with the type, title and body captured at submit time.
     */
    @Override
    public void onUploadImgSuccess(String img) {
        imgStr = img;
        mPresenter.getFeedback(String.valueOf(type), title, body, imgStr);
    }

    @Override
    public void onSuccess() {
        // Once the feedback is accepted, this opens the result screen and finishes the form, so
        // pressing back does not return to it.
        startActivity(FeedBackResultActivity.class);
        finish();
    }
}
