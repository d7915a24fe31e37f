/*
 * One tab of the file list. The fragment renders the FileDetail it was given, toggles a file's
 * check on tap, and deletes the checked files after the confirm dialog. Deleted files leave the
 * list only when FileSyn calls back into this fragment's registered listener. Because every tab
 * registers under its own key, a deletion in any tab reaches all of them.
 */
package com.daldania.fastcleaner.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.advanced.model.FileChildInfo;
import com.daldania.fastcleaner.common.dialog.CommonDeleteDialog;
import com.daldania.fastcleaner.common.model.FileDetail;
import com.daldania.fastcleaner.common.syn.FileSyn;
import com.daldania.fastcleaner.common.utils.TimeUtils;
import com.daldania.fastcleaner.utils.SDCardUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the file-detail screen, holding the files given before it is attached: tap a file to
 * check it, delete the checked ones after a confirmation. Deletions are told through FileSyn, which
 * also takes them out of every tab.
 */
public class CommonFileDetailFragment extends Fragment {

    /**
     * Must be set through setDatas before onCreateView runs, since the adapter and key() read it
     * at once.
     */
    private FileDetail fileDetail;
    private BaseQuickAdapter<FileChildInfo, BaseViewHolder> adapter;
    private TextView sizeView;
    private TextView deleteButton;
    private CommonDeleteDialog deleteDialog;

    public void setDatas(FileDetail fileDetail) {
        this.fileDetail = fileDetail;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.common_fragment_file_detail, container, false);
        sizeView = view.findViewById(R.id.tv_size);
        deleteButton = view.findViewById(R.id.btn_delete);
        // The adapter wraps fileDetail.list itself, so removals from that list show after
        // notifyDataSetChanged.
        adapter = new BaseQuickAdapter<FileChildInfo, BaseViewHolder>(R.layout.common_filedetail_item_content, fileDetail.list) {
            @Override
            protected void convert(BaseViewHolder helper, FileChildInfo item) {
                Glide.with(helper.itemView).load(new File(item.path)).centerCrop().into((ImageView) helper.getView(R.id.iv_pic));
                helper.setText(R.id.tv_name, item.name);
                helper.setText(R.id.tv_descp, SDCardUtils.formatFileSize(item.size, false) + "  " + TimeUtils.longToStr(item.time));
                ((CheckBox) helper.getView(R.id.cb_check)).setChecked(item.isCheck);
            }
        };
        adapter.setOnItemClickListener((a, v, position) -> {
            // Toggles the check and calls refresh so the delete button's count follows.
            fileDetail.list.get(position).isCheck = !fileDetail.list.get(position).isCheck;
            refresh();
        });
        RecyclerView list = view.findViewById(R.id.rv_file);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        deleteButton.setOnClickListener(v -> {
            // The count is taken when the dialog opens.
            deleteDialog = new CommonDeleteDialog(getContext(), "确认删除" + checked().size() + "个文件？");
            deleteDialog.setOnClickListener(b -> {
                // Clicks on the close button also arrive here but are ignored.
                if (b.getId() == R.id.tv_sure_delete) {
                    deleteDialog.dismiss();
                    deleteChecked();
                }
            });
            deleteDialog.show();
        });
        // The key comes from the tab index, so the five tabs keep separate listeners; registering
        // the same index again replaces the earlier one.
        FileSyn.getInstance().registerSyn(key(), new FileSyn.OnFileSynListener() {
            @Override
            public void saveAlbum(FileChildInfo child) {
            }

            @Override
            public void delete(FileChildInfo child) {
                // Iterates a copy because removing from the list being looped over would throw
                // ConcurrentModificationException. Files match by path, e.g. 3 files of 10 MB
                // minus a 2 MB match leaves 2 files and 8 MB.
                for (FileChildInfo item : new ArrayList<>(fileDetail.list)) {
                    if (item.path.equals(child.path)) {
                        fileDetail.list.remove(item);
                        fileDetail.fileSize -= item.size;
                    }
                }
                refresh();
            }
        });
        refresh();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the registration in onCreateView, so a destroyed view gets no more
        // callbacks.
        FileSyn.getInstance().unRegisterSyn(key());
    }

    private String key() {
        return "file-detail-" + fileDetail.index;
    }

    private List<FileChildInfo> checked() {
        List<FileChildInfo> checked = new ArrayList<>();
        for (FileChildInfo item : fileDetail.list) {
            if (item.isCheck) {
                checked.add(item);
            }
        }
        return checked;
    }

    /** The files go at once; the lists drop them when FileSyn reports the deletion. */
    private void deleteChecked() {
        for (FileChildInfo item : checked()) {
            File file = new File(item.path);
            // A file counts as deleted when delete succeeds or it is already gone. One that still
            // exists stays listed and checked.
            if (file.delete() || !file.exists()) {
                FileSyn.getInstance().delete(item);
            }
        }
    }

    private void refresh() {
        adapter.notifyDataSetChanged();
        sizeView.setText(fileDetail.list.size() + "个文件，共" + SDCardUtils.formatFileSize(fileDetail.fileSize, false));
        int count = checked().size();
        deleteButton.setEnabled(count > 0);
        // For example, 3 checked files give an enabled "删除3个", and none give a disabled "删除".
        deleteButton.setText(count > 0 ? "删除" + count + "个" : "删除");
    }
}
