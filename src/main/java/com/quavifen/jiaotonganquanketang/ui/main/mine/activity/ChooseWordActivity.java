/*
 * Lets the user pick a Word document from shared storage and hands its path back to the caller.
 * bindView queries MediaStore for files whose path ends in a Word extension and turns each one
 * into a FileInfo for ChooseWordAdapter. Tapping an item records its path, and the title bar's
 * right button returns that path with RESULT_CODE. No presenter is used.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.base.BaseActivity;
import com.quavifen.jiaotonganquanketang.base.mvp.BasePresenter;
import com.quavifen.jiaotonganquanketang.bean.FileInfo;
import com.quavifen.jiaotonganquanketang.ui.main.mine.adapter.ChooseWordAdapter;
import com.quavifen.jiaotonganquanketang.util.FileUtil;
import com.quavifen.jiaotonganquanketang.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.widget.TitleBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择简历
 */
public class ChooseWordActivity extends BaseActivity {
    /**
     * Result code passed to setResult on upload. The launching screen must compare against this
     * value, not RESULT_OK, to read the "filePath" extra.
     */
    public static int RESULT_CODE = 123123;
    @BindView(R.id.toolbar)
    TitleBar toolbar;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    private List<FileInfo> wordData = new ArrayList<>();
    ChooseWordAdapter mAdapter;
    View mView;
    /**
     * Path of the last tapped item. It stays null until a tap, and while it is null the upload
     * button does nothing but show a toast.
     */
    String filePath;
    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void bindView() {
        toolbar.setLeftOnClickListener(v -> finish());
        toolbar.getRightTextVeiw().setText("上传");
        toolbar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or null path means nothing was selected, so a toast is shown and the
                // screen stays open.
                if (TextUtils.isEmpty(filePath)){
                    ToastUtil.showShort("请选择简历");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("filePath", filePath);// 把处理得到的值传回去
                setResult(RESULT_CODE, intent);
                finish();
            }
        });
        // The loop reads projection[4], the DATA column that holds the file path, so reordering
        // this array changes which column is read.
        String[] projection = new String[]{MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.SIZE, MediaStore.Files.FileColumns.DATE_MODIFIED, MediaStore.Files.FileColumns.DATA};

        String select = buildOfficeSelectionStr();

        ContentResolver resolver = getContentResolver();

            // The query runs synchronously inside bindView. A null cursor leaves wordData empty,
            // so the adapter shows the empty view.
            Cursor cursor = resolver.query(MediaStore.Files.getContentUri("external"), projection,
                select, null, null);
            if (cursor != null) {
                int dataIndex = cursor.getColumnIndexOrThrow(projection[4]);
                // Each matching row becomes one FileInfo, in the order MediaStore returns them,
                // with no sorting or de-duplication.
                while (cursor.moveToNext()) {
                    String path = cursor.getString(dataIndex);
                    FileInfo fileInfo =  FileUtil.getFileInfoFromFile(new File(path));

                    wordData.add(fileInfo);
                }
                cursor.close();
            }

        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setHasFixedSize(true);
         mAdapter = new ChooseWordAdapter(wordData);
        mRecycler.setAdapter(mAdapter);
        mView = View.inflate(this, R.layout.empty_normal, null);
        mAdapter.setEmptyView(mView);
        ImageView img = mView.findViewById(R.id.img);
        TextView tv = mView.findViewById(R.id.tv);
        img.setBackground(getResources().getDrawable(R.drawable.ic_mycollect_empty));
        tv.setText("暂无简历");
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the row as chosen in the adapter and remembers its path. Tapping another
                // row replaces both, so only one file is returned.
                mAdapter.setDefSelect(position);
                filePath=mAdapter.getData().get(position).getFilePath();
            }
        });
    }

    /**
     * Builds a WHERE clause on the _data path column of the form (_data LIKE '%.dotm' or ... or
     * _data LIKE '%.doc'), matching five Word extensions. The surrounding parentheses keep the
     * or-group together as one condition.
     */
    private static String buildOfficeSelectionStr() {
        return new StringBuilder("(")
            .append("_data LIKE '%.dotm'").append(" or ")
            .append("_data LIKE '%.docx'").append(" or ")
            .append("_data LIKE '%.docm'").append(" or ")
            .append("_data LIKE '%.dotx'").append(" or ")
            .append("_data LIKE '%.doc'")
            .append(")")
            .toString();
    }
    @Override
    protected BasePresenter createPresenter() {
        // Returning null means this screen has no presenter, so nothing here may call mPresenter.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_word;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
