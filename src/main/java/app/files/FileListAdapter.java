/*
 * Lists course files in a RecyclerView. Each row is inflated from the file_row layout into a
 * FileViewHolder that also receives the session cookie. Binding writes the file's name, file id
 * and request id into three text views. The list is held by reference, so its size at each
 * getItemCount call sets the row count.
 */
package app.files;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.portal.data.model.CourseFile;

import com.cydelin.sigaaufc.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FileListAdapter extends RecyclerView.Adapter {
    /**
     * Passed unchanged to every view holder; the adapter itself does not read it.
     */
    public final String cookie;
    public final List<CourseFile> files;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View fileRow = LayoutInflater.from(parent.getContext()).inflate(R.layout.file_row, parent, false);
        Intrinsics.checkNotNullExpressionValue(fileRow, "fileRow");
        return new FileViewHolder(fileRow, this.cookie);
    }

    @Override
    public int getItemCount() {
        return this.files.size();
    }

    public FileListAdapter(List<CourseFile> fileList, String cookie) {
        super();
        Intrinsics.checkNotNullParameter(fileList, "fileList");
        Intrinsics.checkNotNullParameter(cookie, "cookie");
        this.cookie = cookie;
        this.files = fileList;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only makes FileViewHolder instances.
        FileViewHolder holder = (FileViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        CourseFile file = this.files.get(position);
        TextView textView = holder.view.findViewById(R.id.file_name);
        Intrinsics.checkNotNullExpressionValue(textView, "holder.view.file_name");
        textView.setText(file.name);
        textView = holder.view.findViewById(R.id.id_file);
        Intrinsics.checkNotNullExpressionValue(textView, "holder.view.id_file");
        textView.setText(file.fileId);
        textView = holder.view.findViewById(R.id.request_id_file);
        Intrinsics.checkNotNullExpressionValue(textView, "holder.view.request_id_file");
        textView.setText(file.requestId);
    }

}
