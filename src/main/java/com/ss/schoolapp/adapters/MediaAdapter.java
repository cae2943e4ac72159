/*
 * Lists forum posts that carry media in a RecyclerView. Each row shows the poster's avatar and
 * text labels, plus a media preview whose form depends on whether the file already sits in the
 * app's category folder on external storage. The download button enqueues a DownloadManager
 * request into that same folder and records the returned id under the row's adapter position in
 * downloadIds. Later binds of that position call queryDownloadStatus with the id to pick the
 * in-progress, finished or idle state. A row click opens a local file: jpeg, jpg and png go to the
 * full-screen viewer, and anything else goes to an ACTION_VIEW intent through a FileProvider URI.
 * If the file is not local, a click streams only 3gp or mp4 media.
 */
package com.ss.schoolapp.adapters;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blog.eduglobal.R;
import com.ss.schoolapp.activities.FullScreenMultipleImageActivity;
import com.ss.schoolapp.activities.VideoPlayerActivity;
import com.ss.schoolapp.app.AppLog;
import com.ss.schoolapp.app.AppUtils;
import com.ss.schoolapp.binding.ClassForumItemBinding;
import com.ss.schoolapp.model.blog.ClassForumData;
import com.ss.schoolapp.utils.FileTypeUtils;
import com.ss.schoolapp.utils.FontUtils;
import com.ss.schoolapp.utils.ImageViewTarget;
import com.ss.schoolapp.utils.transform.CircleCropTransform;

import java.io.File;
import java.util.ArrayList;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.MediaViewHolder> {

    private Activity activity;
    private ArrayList<ClassForumData> mediaList;
    /**
     * Stays null until the first download click assigns it in onClick. queryDownloadStatus and the
     * cancel branch both use it, and both run only for positions that already have an entry in
     * downloadIds, which is filled right after that assignment.
     */
    private DownloadManager downloadManager = null;
    /**
     * Holds only the most recently inflated row; each onCreateViewHolder call overwrites it.
     */
    private View rowView;
    /**
     * Maps an adapter position to a DownloadManager id stored as a decimal string, which
     * Long.parseLong turns back into a long. An entry is removed when a bind finds any status
     * other than running, or when cancel is clicked. Because the key is the position, the entry
     * belongs to whatever item sits at that position.
     */
    private SparseArray<String> downloadIds = new SparseArray<>();
    /**
     * Replaced with a fresh query on every queryDownloadStatus call.
     */
    private DownloadManager.Query downloadQuery = null;

    public MediaAdapter(Activity activity, ArrayList<ClassForumData> staffChatList) {
        this.mediaList = staffChatList;
        this.activity = activity;
        // getItemCount returns 0 for a null list, so this logs "Media Size : 0" instead of
        // dereferencing null.
        AppLog.logInfo("Media Size : " + getItemCount());
    }

    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        rowView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_media_row, viewGroup, false);
        return new MediaViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(final MediaViewHolder holder, final int position) {

        final ClassForumData mediaData = mediaList.get(position);
        // The avatar is center-cropped to 100x100 and passed through CircleCropTransform. The
        // default user icon serves as both placeholder and error image, so a failed load still
        // shows that icon.
        RequestCreator glideRequest = Picasso.with(activity).load(mediaData.getStaffImage());
        glideRequest.placeholder(R.drawable.ic_default_user);
        glideRequest.error(R.drawable.ic_default_user);
        glideRequest.transform(new CircleCropTransform());
        glideRequest.centerCrop();
        glideRequest.resize(100, 100);
        glideRequest.into(holder.binding.itemPersonImage);

        if (mediaData.getCreatedBy() != null) {
            holder.binding.itemCreatedBy.setText("Created By : " + mediaData.getCreatedBy());
        }

        // A tagged count of 0 means the post targets the whole class; a count of 3 gives "Created
        // for 3 Students".
        if (mediaData.getTaggedStudent() == 0) {
            holder.binding.itemTaggedCount.setText("Created for whole class");
        } else {
            holder.binding.itemTaggedCount.setText("Created for " + mediaData.getTaggedStudent() + " Students");
        }
        // INVISIBLE keeps the view's space in the layout, unlike GONE. The title-cased value is
        // written back into the list item, so the converted title is what setForumData hands to
        // the binding at the end of this method.
        if (mediaData.getTitle().equals("")) {
            holder.binding.titleText.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.titleText.setVisibility(View.VISIBLE);
            mediaData.setTitle(AppUtils.toTitleCase(mediaData.getTitle()));
        }

        if (mediaData.getDate().equals("")) {
            holder.binding.subtitleText.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.subtitleText.setVisibility(View.VISIBLE);
        }

        if (mediaData.getCaption().equals("")) {
            holder.binding.captionText.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.captionText.setVisibility(View.VISIBLE);
        }

        // A null media path hides the content frame and skips every preview and download-state
        // step below.
        if (mediaData.getMediaPath() != null) {
            holder.binding.contentFrame.setVisibility(View.VISIBLE);
            // The extension chooses both the category subfolder and the icon for the preview.
            final String extension = FileTypeUtils.getExtension(mediaData.getMediaPath());

            // The local path is external storage root, the app folder, Media, the file category,
            // then the file name from the media path. The download destination in onClick uses the
            // same folder layout, so a completed download lands at this path and exists() detects
            // it.
            File imageFile = new File(Environment.getExternalStorageDirectory()
                    + File.separator + "/Eduglobal" + File.separator + "Media" + File.separator
                    + FileTypeUtils.getFileCategory(extension) + File.separator
                    + FileTypeUtils.getFileName(mediaData.getMediaPath()));

            Picasso glide = Picasso.with(activity);

            // stays null where no image request is made
            RequestCreator requestBuilder = null;
            // With no recorded download id, the disk decides the state. With an id, the
            // DownloadManager status decides it.
            if (downloadIds.get(position) == null) {
                // A file on disk hides the overlay and sets localPath, which routes a later row
                // click to open the local file.
                if (imageFile.exists()) {
                    holder.binding.overlayFrame.setVisibility(View.GONE);
                    mediaData.setLocalPath(imageFile.toString());
                    // Handles the categories Image, Audio, Video, Document and Other. Any other
                    // string leaves requestBuilder null and the image view unchanged.
                    switch (FileTypeUtils.getFileCategory(extension)) {
                        case "Image":
                            // The local image loads with ImageViewTarget applied as the Picasso
                            // transformation.
                            ImageViewTarget target = new ImageViewTarget(holder.binding.itemMediaImage);
                            requestBuilder = glide.load(imageFile);
                            requestBuilder.placeholder(R.drawable.ic_photo_24dp);
                            requestBuilder.error(R.drawable.ic_photo_24dp);
                            requestBuilder.transform(target);
                            break;
                        case "Audio":
                            requestBuilder = glide.load(imageFile);
                            requestBuilder.placeholder(R.drawable.ic_music_file);
                            requestBuilder.error(R.drawable.ic_music_file);
                            break;
                        case "Video":
                            // The thumbnail is decoded from the file right here, on the thread
                            // running onBindViewHolder, and set directly on the view.
                            // requestBuilder stays null, so the load at the end of the method
                            // never replaces it. If the frame cannot be decoded, ThumbnailUtils
                            // returns null and the image is cleared.
                            Bitmap thumb = ThumbnailUtils.createVideoThumbnail(imageFile.toString(),
                                    MediaStore.Video.Thumbnails.MINI_KIND);
                            holder.binding.itemMediaImage.setImageBitmap(thumb);
                            break;
                        case "Document":
                            int drawable;
                            // Picks an icon from the exact lowercase extension. For example,
                            // "xlsx" gives ic_xlsx, while "csv" falls to the ic_file default.
                            switch (extension) {
                                case "pdf":
                                    drawable = R.drawable.ic_pdf_file;
                                    break;
                                case "doc":
                                case "docx":
                                    drawable = R.drawable.ic_docx;
                                    break;
                                case "xls":
                                case "xlsx":
                                    drawable = R.drawable.ic_xlsx;
                                    break;
                                case "ppt":
                                case "pptx":
                                    drawable = R.drawable.ic_ppt;
                                    break;
                                case "txt":
                                    drawable = R.drawable.ic_txt_file;
                                    break;
                                default:
                                    drawable = R.drawable.ic_file;
                                    break;
                            }
                            // The document file itself is requested. When Picasso cannot decode it
                            // as an image, the error drawable shows the type icon.
                            requestBuilder = glide.load(imageFile);
                            requestBuilder.placeholder(drawable);
                            requestBuilder.error(drawable);
                            break;
                        case "Other":
                            requestBuilder = glide.load(imageFile);
                            requestBuilder.placeholder(R.drawable.ic_file);
                            requestBuilder.error(R.drawable.ic_file);
                            break;
                        default:
                            break;
                    }
                } else {
                    /*Not downloaded yet: show the download button*/
                    holder.binding.overlayFrame.setVisibility(View.VISIBLE);
                    // Idle state: the download button is visible while cancel and progress are
                    // hidden.
                    holder.binding.itemMediaDownload.setVisibility(View.VISIBLE);
                    holder.binding.itemMediaCancel.setVisibility(View.GONE);
                    holder.binding.progressBar.setVisibility(View.GONE);
                    // A null localPath sends a row click to the streaming branch, where only 3gp
                    // and mp4 do anything.
                    mediaData.setLocalPath(null);

                    switch (FileTypeUtils.getFileCategory(extension)) {
                        case "Image":
                            // Before download, an image shows the remote URL as a small 50x50
                            // preview.
                            requestBuilder = glide.load(mediaData.getMediaPath());
                            requestBuilder.placeholder(R.drawable.ic_photo_24dp);
                            requestBuilder.error(R.drawable.ic_photo_24dp);
                            requestBuilder.resize(50, 50);
                            break;
                        case "Video":
                            // Video previews use a bundled resource, so no network request is
                            // made.
                            requestBuilder = glide.load(R.drawable.ic_video_player);
                            requestBuilder.placeholder(R.drawable.ic_video_player);
                            requestBuilder.error(R.drawable.ic_video_player);
                            requestBuilder.resize(100, 100);
                            break;
                        case "Document":
                            int drawable;
                            switch (extension) {
                                case "pdf":
                                    drawable = R.drawable.ic_pdf_file;
                                    break;
                                case "doc":
                                case "docx":
                                    drawable = R.drawable.ic_docx;
                                    break;
                                case "xls":
                                case "xlsx":
                                    drawable = R.drawable.ic_xlsx;
                                    break;
                                case "ppt":
                                case "pptx":
                                    drawable = R.drawable.ic_ppt;
                                    break;
                                case "txt":
                                    drawable = R.drawable.ic_txt_file;
                                    break;
                                default:
                                    drawable = R.drawable.ic_file;
                                    break;
                            }
                            // For Document, Audio and Other, the local file does not exist on this
                            // path, so the load fails and the error drawable shows the type icon.
                            requestBuilder = glide.load(imageFile);
                            requestBuilder.placeholder(drawable);
                            requestBuilder.error(drawable);
                            break;
                        case "Audio":
                            requestBuilder = glide.load(imageFile);
                            requestBuilder.placeholder(R.drawable.ic_music_file);
                            requestBuilder.error(R.drawable.ic_music_file);
                            break;
                        case "Other":
                            requestBuilder = glide.load(imageFile);
                            requestBuilder.placeholder(R.drawable.ic_file);
                            requestBuilder.error(R.drawable.ic_file);
                            break;
                        default:
                            break;
                    }
                }
            } else {
                /*A download was started for this row*/
                int status = queryDownloadStatus(Long.parseLong(downloadIds.get(position)));
                // Only STATUS_RUNNING keeps the in-progress state. Pending, paused, failed and -1
                // all fall to the else branch below.
                if (status == DownloadManager.STATUS_RUNNING) {
                    holder.binding.itemMediaDownload.setVisibility(View.GONE);
                    holder.binding.itemMediaCancel.setVisibility(View.VISIBLE);
                    holder.binding.progressBar.setVisibility(View.VISIBLE);
                    holder.binding.overlayFrame.setVisibility(View.VISIBLE);
                    // Clearing localPath keeps a row click from opening a file that is still being
                    // written.
                    mediaData.setLocalPath(null);

                    switch (FileTypeUtils.getFileCategory(extension)) {
                        case "Image":
                            requestBuilder = glide.load(mediaData.getMediaPath());
                            requestBuilder.placeholder(R.drawable.ic_photo_24dp);
                            requestBuilder.error(R.drawable.ic_photo_24dp);
                            requestBuilder.resize(50, 50);
                            break;
                        case "Video":
                            requestBuilder = glide.load(R.drawable.ic_video_player);
                            requestBuilder.placeholder(R.drawable.ic_video_player);
                            requestBuilder.error(R.drawable.ic_video_player);
                            requestBuilder.resize(100, 100);
                            break;
                        case "Document":
                            int drawable;
                            switch (extension) {
                                case "pdf":
                                    drawable = R.drawable.ic_pdf_file;
                                    break;
                                case "doc":
                                case "docx":
                                    drawable = R.drawable.ic_docx;
                                    break;
                                case "xls":
                                case "xlsx":
                                    drawable = R.drawable.ic_xlsx;
                                    break;
                                case "ppt":
                                case "pptx":
                                    drawable = R.drawable.ic_ppt;
                                    break;
                                case "txt":
                                    drawable = R.drawable.ic_txt_file;
                                    break;
                                default:
                                    drawable = R.drawable.ic_file;
                                    break;
                            }
                            requestBuilder = glide.load(imageFile);
                            requestBuilder.placeholder(drawable);
                            requestBuilder.error(drawable);
                            break;
                        case "Audio":
                            requestBuilder = glide.load(imageFile);
                            requestBuilder.placeholder(R.drawable.ic_music_file);
                            requestBuilder.error(R.drawable.ic_music_file);
                            break;
                        case "Other":
                            requestBuilder = glide.load(imageFile);
                            requestBuilder.placeholder(R.drawable.ic_file);
                            requestBuilder.error(R.drawable.ic_file);
                            break;
                        default:
                            break;
                    }
                } else {
                    // The id is dropped for every non-running status, so the next bind of this
                    // position goes back to the file-existence check.
                    downloadIds.remove(position);
                    // On success, if the file is present, the row shows the same preview as an
                    // already-local file. If the file is missing, this bind changes nothing in the
                    // row.
                    if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        if (imageFile.exists()) {
                            holder.binding.overlayFrame.setVisibility(View.GONE);
                            mediaData.setLocalPath(imageFile.toString());

                            switch (FileTypeUtils.getFileCategory(extension)) {
                                case "Image":
                                    ImageViewTarget target = new ImageViewTarget(holder.binding.itemMediaImage);
                                    requestBuilder = glide.load(imageFile);
                                    requestBuilder.placeholder(R.drawable.ic_photo_24dp);
                                    requestBuilder.error(R.drawable.ic_photo_24dp);
                                    requestBuilder.transform(target);
                                    break;
                                case "Audio":
                                    requestBuilder = glide.load(imageFile);
                                    requestBuilder.placeholder(R.drawable.ic_music_file);
                                    requestBuilder.error(R.drawable.ic_music_file);
                                    break;
                                case "Video":
                                    Bitmap thumb = ThumbnailUtils.createVideoThumbnail(imageFile.toString(),
                                            MediaStore.Video.Thumbnails.MINI_KIND);
                                    holder.binding.itemMediaImage.setImageBitmap(thumb);
                                    break;
                                case "Document":
                                    int drawable;
                                    switch (extension) {
                                        case "pdf":
                                            drawable = R.drawable.ic_pdf_file;
                                            break;
                                        case "doc":
                                        case "docx":
                                            drawable = R.drawable.ic_docx;
                                            break;
                                        case "xls":
                                        case "xlsx":
                                            drawable = R.drawable.ic_xlsx;
                                            break;
                                        case "ppt":
                                        case "pptx":
                                            drawable = R.drawable.ic_ppt;
                                            break;
                                        case "txt":
                                            drawable = R.drawable.ic_txt_file;
                                            break;
                                        default:
                                            drawable = R.drawable.ic_file;
                                            break;
                                    }
                                    requestBuilder = glide.load(imageFile);
                                    requestBuilder.placeholder(drawable);
                                    requestBuilder.error(drawable);
                                    break;
                                case "Other":
                                    requestBuilder = glide.load(imageFile);
                                    requestBuilder.placeholder(R.drawable.ic_file);
                                    requestBuilder.error(R.drawable.ic_file);
                                    break;
                                default:
                                    break;
                            }

                        }
                    } else {
                        /*Show the download button again*/
                        holder.binding.overlayFrame.setVisibility(View.VISIBLE);
                        holder.binding.itemMediaDownload.setVisibility(View.VISIBLE);
                        holder.binding.itemMediaCancel.setVisibility(View.GONE);
                        holder.binding.progressBar.setVisibility(View.GONE);
                    }
                }
            }

            // requestBuilder stays null for video thumbnails and unmatched categories, and the
            // view then keeps whatever it already shows.
            if (requestBuilder != null) {
                requestBuilder.into(holder.binding.itemMediaImage);
            }

        } else {
            holder.binding.contentFrame.setVisibility(View.GONE);
        }
        // This runs last so the binding receives the title-cased title and the localPath set
        // above.
        holder.binding.setForumData(mediaData);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mediaList != null ? mediaList.size() : 0;
    }

    /**
     * Returns one of the five status constants for the given download id, or -1 when no row
     * matches. The status filter ORs bit-flag constants, so 1|2|4|8|16 equals 31, which matches
     * every listed status. This method needs downloadManager, which is assigned only in the
     * download click handler.
     */
    public int queryDownloadStatus(long downloadId) {
        downloadQuery = new DownloadManager.Query();
        downloadQuery.setFilterById(downloadId);
        downloadQuery.setFilterByStatus(DownloadManager.STATUS_PAUSED
                | DownloadManager.STATUS_PENDING
                | DownloadManager.STATUS_SUCCESSFUL
                | DownloadManager.STATUS_FAILED
                | DownloadManager.STATUS_RUNNING);

        Cursor cursor = downloadManager.query(downloadQuery);
        // The cursor is closed on both paths before anything is returned.
        if (cursor.moveToFirst()) {
            int downloadStatus = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            cursor.close();
            // Any status outside the five listed ones ends at the -1 return.
            if (downloadStatus == DownloadManager.STATUS_PENDING
                    || downloadStatus == DownloadManager.STATUS_RUNNING
                    || downloadStatus == DownloadManager.STATUS_SUCCESSFUL
                    || downloadStatus == DownloadManager.STATUS_FAILED
                    || downloadStatus == DownloadManager.STATUS_PAUSED)
                return downloadStatus;
        } else {
            cursor.close();
        }
        return -1;
    }


    /**
     * Applies fonts, background and tinted icons once per inflated view, then routes clicks on the
     * download button, the cancel button and the whole row to a single handler.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        private ClassForumItemBinding binding;
        private View itemView;

        public MediaViewHolder(View itemView) {
            super(itemView);

            // DataBindingUtil.bind attaches the generated binding to the row that
            // onCreateViewHolder already inflated.
            binding = DataBindingUtil.bind(itemView);
            this.itemView = itemView;
            // setPadding takes raw pixels, so this is 16px on every side, not 16dp.
            itemView.setPadding(16, 16, 16, 16);
            binding.titleText.setTypeface(FontUtils.robotoRegularFont(activity));
            binding.subtitleText.setTypeface(FontUtils.robotoLightFont(activity));
            binding.itemCreatedBy.setTypeface(FontUtils.robotoLightFont(activity));
            binding.itemTaggedCount.setTypeface(FontUtils.robotoLightFont(activity));
            binding.captionText.setTypeface(FontUtils.robotoLightFont(activity));

            AppUtils.setRoundedBackground(binding.contentFrame, Color.WHITE, Color.WHITE,
                    0, 5, false);
            Drawable downloadIcon = ContextCompat.getDrawable(activity, R.drawable.ic_file_download_24dp);
            Drawable removeIcon = ContextCompat.getDrawable(activity, R.drawable.ic_close);
            // SRC_ATOP paints the icons' opaque pixels white and leaves their transparency as it
            // is.
            ColorFilter colorFilter = new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
            downloadIcon.setColorFilter(colorFilter);
            binding.itemMediaDownload.setImageDrawable(downloadIcon);
            removeIcon.setColorFilter(colorFilter);
            binding.itemMediaCancel.setImageDrawable(removeIcon);

            // One listener serves all three views; onClick tells them apart by comparing view
            // identity.
            binding.itemMediaDownload.setOnClickListener(this);
            binding.itemMediaCancel.setOnClickListener(this);
            this.itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // NO_POSITION means the holder is no longer tied to an item, for example after a
            // removal, so the click is ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            ClassForumData mediaItem = mediaList.get(position);

            if (view == binding.itemMediaDownload) {
                String extension = FileTypeUtils.getExtension(mediaItem.getMediaPath());
                // An unsupported extension shows a toast and enqueues nothing.
                if (!FileTypeUtils.isSupported(extension)) {
                    AppUtils.showCenteredToast(activity, "Invalid File");
                    return;
                }
                // The buttons switch to the in-progress state at once. No notifyItemChanged
                // follows, so these visibilities hold until the next bind reads the status.
                binding.itemMediaDownload.setVisibility(View.GONE);
                binding.itemMediaCancel.setVisibility(View.VISIBLE);
                binding.progressBar.setVisibility(View.VISIBLE);

                String fileCategory = FileTypeUtils.getFileCategory(extension);

                // The system DownloadManager is stored in the field here, which lets
                // queryDownloadStatus and cancel use it later.
                downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
                Uri url = Uri.parse(mediaItem.getMediaPath());
                DownloadManager.Request request = new DownloadManager.Request(url);

                // mkdir creates only the last directory level and does nothing if any parent is
                // missing.
                File folder = new File(Environment.getExternalStorageDirectory()
                        + File.separator + "/Eduglobal" + File.separator + "Media" + File.separator + fileCategory);
                if (!folder.exists())
                    folder.mkdir();

                // On API 11 and higher, a notification stays visible during and after the
                // download. Both branches write to the same destination.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    // The destination is relative to the external public directory and matches the
                    // path that onBindViewHolder checks with exists().
                    request.setDestinationInExternalPublicDir("/Eduglobal" + File.separator + "Media" + File.separator + fileCategory,
                            FileTypeUtils.getFileName(mediaItem.getMediaPath()))
                            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                } else {
                    request.setDestinationInExternalPublicDir("/Eduglobal" + File.separator + "Media" + File.separator + fileCategory,
                            FileTypeUtils.getFileName(mediaItem.getMediaPath()));
                }
                // enqueue returns the new id, which is stored as a string under this adapter
                // position.
                long downloadId = downloadManager.enqueue(request);
                AppLog.logInfo("DOWNLOAD ID : ==>> " + downloadId);
                downloadIds.put(position, "" + downloadId);
            } else if (view == binding.itemMediaCancel) {
                // DownloadManager.remove cancels the download and deletes any partial file. With
                // no recorded id, only the buttons are reset.
                if (downloadIds.get(position) != null) {
                    downloadManager.remove(Long.parseLong(downloadIds.get(position)));
                    downloadIds.remove(position);
                }
                binding.itemMediaDownload.setVisibility(View.VISIBLE);
                binding.itemMediaCancel.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.GONE);
            } else if (view == itemView) {
                // localPath is non-null only when a bind found the file on disk.
                if (mediaItem.getLocalPath() != null) {
                    AppLog.logInfo(FileTypeUtils.getExtension(mediaItem.getMediaPath()));
                    // Only the exact lowercase jpeg, jpg and png open in the in-app viewer, which
                    // gets a one-item list under "photo_list". Other image types go through
                    // ACTION_VIEW.
                    if (FileTypeUtils.getExtension(mediaItem.getMediaPath()).equals("jpeg") ||
                            FileTypeUtils.getExtension(mediaItem.getMediaPath()).equals("jpg") ||
                            FileTypeUtils.getExtension(mediaItem.getMediaPath()).equals("png")) {
                        ArrayList<String> dummyList = new ArrayList<>();
                        dummyList.add(mediaItem.getLocalPath());
                        activity.startActivity(new Intent(activity,
                                FullScreenMultipleImageActivity.class)
                                .putExtra("photo_list", dummyList));
                    } else {
                        MimeTypeMap myMime = MimeTypeMap.getSingleton();
                        Intent newIntent = new Intent(android.content.Intent.ACTION_VIEW);
                        // An unknown extension yields a null MIME type, and the intent then
                        // carries only the URI.
                        String mimeType = myMime.getMimeTypeFromExtension(FileTypeUtils.getExtension(mediaItem.getMediaPath()));

                        AppLog.logInfo("mimeType : " + mimeType);
                        // FileProvider.getUriForFile throws IllegalArgumentException if the
                        // authority or the file's folder is not configured for a provider.
                        newIntent.setDataAndType(FileProvider.getUriForFile(activity, "com.blog.eduglobal.provider", new File(mediaItem.getLocalPath())), mimeType);
                        // NEW_TASK allows the external viewer to start as its own task, and the
                        // read grant lets it open the content URI.
                        newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        newIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // If no installed app handles the type, a toast is shown instead of
                        // letting the exception crash the app.
                        try {
                            activity.startActivity(newIntent);
                        } catch (android.content.ActivityNotFoundException e) {
                            Toast.makeText(activity, "No Application for this type of file.", Toast.LENGTH_LONG).show();
                        }
                    }
                } else {
                    // A file that is not local can only be streamed: 3gp and mp4 paths go to the
                    // video player as "video_uri", and every other type ignores the click.
                    if (FileTypeUtils.getExtension(mediaItem.getMediaPath()).equals("3gp") ||
                            FileTypeUtils.getExtension(mediaItem.getMediaPath()).equals("mp4")) {
                        Intent intent = new Intent(activity, VideoPlayerActivity.class);
                        intent.putExtra("video_uri", mediaItem.getMediaPath());
                        activity.startActivity(intent);
                    }
                }
            }
        }
    }
}
