/*
 * Turns a list of Datamodel feed entries into list rows, choosing one of several row layouts per
 * entry from its type number. getView asks getItemViewType for the type, inflates that layout only
 * when the list offers no recycled row, and otherwise reuses the holder stored in the row's tag;
 * the holder's fields are filled by ButterKnife through the injector classes beside this one.
 * Images load through one shared Picasso instance, and taps on images or the album link send an
 * analytics event and open GalleryActivityForEvent with a single URI or a list of images. The
 * adapter reads the caller's list in place and keeps per-bind scratch values in instance fields.
 */
package com.ralnotix.efivolunteer.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ralnotix.efivolunteer.R;
import com.ralnotix.efivolunteer.activities.GalleryActivityForEvent;
import com.ralnotix.efivolunteer.model.Datamodel;
import com.ralnotix.efivolunteer.utils.Constant;
import com.ralnotix.efivolunteer.utils.analytics.AnalyticEventConstans;
import com.ralnotix.efivolunteer.utils.analytics.GAEvents;
import com.ralnotix.efivolunteer.widget.CustomTextView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Types handled in getView: 1 photo from the photo fields, 2 single photo with an optional
 * message, 3 paged multiple photos, 4 photo with description and message text, 5 photo from the
 * link fields, 6 text status, 7 video preview; a type outside these has no case and gets no
 * binding.
 */
public class FeedAdapter extends BaseAdapter {

    /**
     * Holds the caller's list itself, not a copy, because the constructor assigns the reference;
     * changes made to that list elsewhere show up in the count and rows once the list view is told
     * through notifyDataSetChanged.
     */
    ArrayList<Datamodel> data = new ArrayList<>();
    /**
     * Stays null unless the constructor gets a non-null context; every branch in getView that has
     * no recycled row inflates through it.
     */
    public LayoutInflater layoutInflater = null;

    Context context;
    Picasso picasso;

    /**
     * URL and message hold the link and message of the row currently being bound, and only getView
     * reads them, within the same call.
     */
    private String URL;
    private String message;
    /**
     * Replaced with a new pager adapter each time a multiple-photo row with images is bound.
     */
    FeedPagerAdapter feedPagerAdapter;
    ArrayList<String> multiplImage;

    /**
     * Each holder field holds whichever holder getView last bound for that layout and is
     * reassigned before it is read, so code running later, such as Picasso callbacks, must not
     * read these fields.
     */
    ViewHolderPhoto viewHolderPhoto;
    ViewHolderSinglePhotoLink holderSinglePhotoLink;
    ViewHolderStatus holderStatus;
    ViewHolderVedio holderVedio;
    ViewHolderSinglePhoto holderSinglePhoto;
    ViewHolderMultiplePhoto holderMultiplePhoto;


    /**
     * Stores the list by reference and prepares the inflater and the shared Picasso instance from
     * the same context.
     */
    public FeedAdapter(Context c, ArrayList<Datamodel> d) {
        context = c;
        data = d;
        if (context != null)
            layoutInflater = LayoutInflater.from(context);
        picasso = Picasso.with(c);
    }


    @Override
    public int getCount() {
        // The count follows the list size at the moment the list view asks.
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        // A position at or beyond the size returns null instead of throwing; for example, with 3
        // entries, position 3 gives null.
        if (data.size() > position)
            return data.get(position);
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids shift when entries are inserted or removed.
        return position;
    }


    @Override
    public int getViewTypeCount() {
        // The list view keeps one recycled-row pool per type and expects getItemViewType to return
        // values from 0 up to this count minus one, so the type numbers 1 to 7 handled in getView
        // have to fall in that range.
        return Constant.FEED_LAYOUT_VIEWS;
    }

    @Override
    public int getItemViewType(int position) {
        // Stays 0 when the size check fails, as with an empty list where no size exceeds the
        // remainder; 0 has no case in getView.
        int typeIdentify = 0;
        if (data.size() > position % Constant.FEED_LAYOUT_VIEWS) {
            Datamodel datamodelinfo = data.get(position);
            // The model's own type number picks the layout that getView switches on.
            typeIdentify = datamodelinfo.getTypeIdentify();
        }
        return typeIdentify;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Declared final so the album listener in case 3 and the callbacks in case 7 can capture
        // it.
        final Datamodel datamodelinfo = (Datamodel) getItem(position);
        // The same type the list view used to pick convertView, so each recycled row's tag holds
        // the holder class its case expects.
        int type = getItemViewType(position);
        switch (type) {
            // Simple Photo Layout
            case 1:
                // A recycled row only comes from the same view type, so the tag cast below is to
                // the holder made here; inflating with attachToRoot false leaves adding the row to
                // the list view.
                if (convertView == null) {
                    convertView = layoutInflater.inflate(R.layout.fragment_feed_photo, parent, false);
                    viewHolderPhoto = new ViewHolderPhoto(convertView);
                    convertView.setTag(viewHolderPhoto);
                } else {
                    viewHolderPhoto = (ViewHolderPhoto) convertView.getTag();
                }
                // Picasso cancels any pending load already aimed at a reused ImageView before
                // starting this one, so a recycled row does not end up with the previous entry's
                // avatar.
                picasso.load(datamodelinfo.getPicture()).placeholder(R.drawable.efi_logo).into(viewHolderPhoto.profilePic);
                viewHolderPhoto.name.setText(datamodelinfo.getName());
                viewHolderPhoto.timestamp.setText(datamodelinfo.getCreatedTime());
                if (datamodelinfo.getSingleImagePhoto() != null) {
                    final Uri singleImagePhoto = datamodelinfo.getSingleImagePhoto();
                    // The URI rides on the view's tag, so the click listener reads the current
                    // row's URI at tap time.
                    viewHolderPhoto.galleryImage.setTag(singleImagePhoto);
                    picasso.load(singleImagePhoto).placeholder(R.drawable.gallery_placeholder).into(viewHolderPhoto.galleryImage);
                    // Writes the model's height into the existing layout params so the image area
                    // has that height while the placeholder shows.
                    viewHolderPhoto.galleryImage.getLayoutParams().height = datamodelinfo.getActualImageHeightPhoto();
                    viewHolderPhoto.galleryImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            /** Send An Event To  Analytics After Clicking ViewAlbum */
                            sendViewAlbumResultToanAlytics();
                            Uri singleImagePhoto = (Uri) v.getTag();
                            Intent feedGallery = new Intent(context, GalleryActivityForEvent.class);
                            // The gallery gets the image as a URI string plus a flag of 1 marking
                            // a single-image launch; case 3 sends a list under the key images
                            // instead.
                            feedGallery.putExtra("eventSingleImage", singleImagePhoto.toString());
                            feedGallery.putExtra("singleImageTrue", 1);
                            context.startActivity(feedGallery);
                        }
                    });
                } else {
                    // On a reused row with no image, the cancel stops an earlier entry's pending
                    // load from landing here, and clearing the drawable and listener removes that
                    // entry's picture and tap target.
                    picasso.cancelRequest(viewHolderPhoto.galleryImage);
                    viewHolderPhoto.galleryImage.setImageDrawable(null);
                    viewHolderPhoto.galleryImage.setOnClickListener(null);
                }

                break;

            // Single photo layout
            case 2:
                if (convertView == null) {
                    convertView = layoutInflater.inflate(R.layout.fragment_feed_singlephoto, parent, false);
                    holderSinglePhoto = new ViewHolderSinglePhoto(convertView);
                    convertView.setTag(holderSinglePhoto);
                } else {
                    holderSinglePhoto = (ViewHolderSinglePhoto) convertView.getTag();
                }
                picasso.load(datamodelinfo.getPicture()).placeholder(R.drawable.efi_logo).into(holderSinglePhoto.profilePic);
                holderSinglePhoto.name.setText(datamodelinfo.getName());
                holderSinglePhoto.timestamp.setText(datamodelinfo.getCreatedTime());
                // For checking Message
                boolean isMessage = datamodelinfo.isMessage();
                // Visibility is set both ways because a recycled row may have been hidden for an
                // earlier entry with no message.
                if (isMessage) {
                    holderSinglePhoto.txtStatusMsg.setVisibility(View.VISIBLE);
                    holderSinglePhoto.txtStatusMsg.setText(datamodelinfo.getMessage());
                    // addLinks turns web URLs in the current text into clickable spans; clearing
                    // the auto-link mask afterwards keeps the view from relinking on its own when
                    // its text is set again.
                    Linkify.addLinks(holderSinglePhoto.txtStatusMsg, Linkify.WEB_URLS);
                    holderSinglePhoto.txtStatusMsg.setAutoLinkMask(0);
                } else {
                    holderSinglePhoto.txtStatusMsg.setVisibility(View.GONE);
                }
                if (datamodelinfo.getSingleImagePhoto() != null) {
                    final Uri singleImagePhoto = datamodelinfo.getSingleImagePhoto();
                    holderSinglePhoto.feedSingleImage.setTag(singleImagePhoto);
                    holderSinglePhoto.feedSingleImage.getLayoutParams().height = datamodelinfo.getActualImageHeightPhoto();
                    // Tagging the request with Constant.TAG puts it in a group that Picasso can
                    // pause, resume or cancel by that tag.
                    picasso.load(singleImagePhoto).placeholder(R.drawable.gallery_placeholder).tag(Constant.TAG).into(holderSinglePhoto.feedSingleImage);
                    holderSinglePhoto.feedSingleImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            /** Send An Event To  Analytics After Clicking ViewAlbum */
                            sendViewAlbumResultToanAlytics();
                            Uri singleImagePhoto = (Uri) v.getTag();
                            Intent feedGallery = new Intent(context, GalleryActivityForEvent.class);
                            feedGallery.putExtra("eventSingleImage", singleImagePhoto.toString());
                            feedGallery.putExtra("singleImageTrue", 1);
                            context.startActivity(feedGallery);
                        }
                    });
                } else {
                    picasso.cancelRequest(holderSinglePhoto.feedSingleImage);
                    holderSinglePhoto.feedSingleImage.setImageDrawable(null);
                    holderSinglePhoto.feedSingleImage.setOnClickListener(null);
                }
                break;
            // For multiple photo
            case 3:      // multiple photo
                if (convertView == null) {
                    convertView = layoutInflater.inflate(R.layout.fragment_feed_multiplephoto, parent, false);
                    holderMultiplePhoto = new ViewHolderMultiplePhoto(convertView);
                    convertView.setTag(holderMultiplePhoto);
                } else {
                    holderMultiplePhoto = (ViewHolderMultiplePhoto) convertView.getTag();
                }
                multiplImage = datamodelinfo.getFeedImagePhoto();
                picasso.load(datamodelinfo.getPicture()).placeholder(R.drawable.efi_logo).into(holderMultiplePhoto.profilePic);
                holderMultiplePhoto.name.setText(datamodelinfo.getName());
                holderMultiplePhoto.timestamp.setText(datamodelinfo.getCreatedTime());
                // The message is set with no null check; a null shows as empty text.
                holderMultiplePhoto.txtStatusMsg.setText(datamodelinfo.getMessage());
                Linkify.addLinks(holderMultiplePhoto.txtStatusMsg, Linkify.WEB_URLS);
                holderMultiplePhoto.txtStatusMsg.setAutoLinkMask(0);

                // This is for Contain URL . If it is null then it will not shown .
                URL = datamodelinfo.getLink();
                if (URL != null) {
                    holderMultiplePhoto.txt_UrlPhoto.setText(datamodelinfo.getLink());
                    Linkify.addLinks(holderMultiplePhoto.txt_UrlPhoto, Linkify.WEB_URLS);
                    holderMultiplePhoto.txt_UrlPhoto.setAutoLinkMask(0);
                } else {
                    // Cleared so a recycled row does not keep the previous entry's link.
                    holderMultiplePhoto.txt_UrlPhoto.setText(null);
                }
                if (datamodelinfo.getFeedImagePhoto() != null) {
                    // A fresh pager adapter per bind carries this entry's image list, and
                    // setCurrentItem(0) returns a reused pager to the first page instead of the
                    // page an earlier entry left open.
                    feedPagerAdapter = new FeedPagerAdapter(this.context, datamodelinfo.getFeedImagePhoto());
                    holderMultiplePhoto.viewPagerPhoto.setAdapter(feedPagerAdapter);
                    holderMultiplePhoto.viewPagerPhoto.setCurrentItem(0);

                    // The listener captures the model itself rather than a view tag, so it sends
                    // this entry's full image list.
                    holderMultiplePhoto.txt_viewAlbum.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            /** Send An Event To  Analytics After Clicking ViewAlbum */
                            sendViewAlbumResultToanAlytics();
                            Intent feedGallery = new Intent(context, GalleryActivityForEvent.class);
                            feedGallery.putStringArrayListExtra("images", datamodelinfo.getFeedImagePhoto());
                            context.startActivity(feedGallery);
                        }
                    });
                } else {
                    // Detaching the adapter empties the pager on a reused row, and removing the
                    // listener keeps a tap from opening the previous entry's album.
                    holderMultiplePhoto.viewPagerPhoto.setAdapter(null);
                    holderMultiplePhoto.txt_viewAlbum.setOnClickListener(null);
                }
                break;

            case 4:
                // for single photo status url
                if (convertView == null) {
                    convertView = layoutInflater.inflate(R.layout.fragment_feed_singlephoto_link, parent, false);
                    holderSinglePhotoLink = new ViewHolderSinglePhotoLink(convertView);
                    convertView.setTag(holderSinglePhotoLink);
                } else {
                    holderSinglePhotoLink = (ViewHolderSinglePhotoLink) convertView.getTag();
                }
                picasso.load(datamodelinfo.getPicture()).placeholder(R.drawable.efi_logo).into(holderSinglePhotoLink.profilePic);
                holderSinglePhotoLink.name.setText(datamodelinfo.getName());
                holderSinglePhotoLink.timestamp.setText(datamodelinfo.getCreatedTime());
                // These are just for description link
                boolean isDescLink = datamodelinfo.isDescriptionLink();
                if (isDescLink) {
                    holderSinglePhotoLink.txtStatusMsg.setText(datamodelinfo.getDescription());
                    Linkify.addLinks(holderSinglePhotoLink.txtStatusMsg, Linkify.WEB_URLS);
                    holderSinglePhotoLink.txtStatusMsg.setAutoLinkMask(0);
                } else {
                    holderSinglePhotoLink.txtStatusMsg.setText(null);
                }
                // For checking Message
                message = datamodelinfo.getMessage();
                if (message != null) {
                    holderSinglePhotoLink.txtUrl.setText(datamodelinfo.getMessage());
                    Linkify.addLinks(holderSinglePhotoLink.txtUrl, Linkify.WEB_URLS);
                    holderSinglePhotoLink.txtUrl.setAutoLinkMask(0);
                } else {
                    holderSinglePhotoLink.txtUrl.setText(null);
                }
                if (datamodelinfo.getSingleImageLink() != null) {
                    final Uri singleImagePhoto = datamodelinfo.getSingleImageLink();
                    holderSinglePhotoLink.galleryImageLink.setTag(singleImagePhoto);
                    picasso.load(singleImagePhoto).placeholder(R.drawable.gallery_placeholder).tag(Constant.TAG).into(holderSinglePhotoLink.galleryImageLink);
                    // Link entries have their own height value, separate from the photo height
                    // read in types 1 and 2.
                    holderSinglePhotoLink.galleryImageLink.getLayoutParams().height = datamodelinfo.getActualImageHeightLink();
                    holderSinglePhotoLink.galleryImageLink.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            /** Send An Event To  Analytics After Clicking ViewAlbum */
                            sendViewAlbumResultToanAlytics();
                            Uri singleImagePhoto = (Uri) v.getTag();
                            Intent feedGallery = new Intent(context, GalleryActivityForEvent.class);
                            feedGallery.putExtra("eventSingleImage", singleImagePhoto.toString());
                            feedGallery.putExtra("singleImageTrue", 1);
                            context.startActivity(feedGallery);
                        }
                    });
                } else {
                    picasso.cancelRequest(holderSinglePhotoLink.galleryImageLink);
                    holderSinglePhotoLink.galleryImageLink.setImageDrawable(null);
                    holderSinglePhotoLink.galleryImageLink.setOnClickListener(null);
                }
                break;

            case 5:
                // for Simple photo link
                if (convertView == null) {
                    // Types 5 and 1 inflate the same layout and holder class but keep separate
                    // recycle pools, because the list view pools rows by type.
                    convertView = layoutInflater.inflate(R.layout.fragment_feed_photo, parent, false);
                    viewHolderPhoto = new ViewHolderPhoto(convertView);
                    convertView.setTag(viewHolderPhoto);
                } else {
                    viewHolderPhoto = (ViewHolderPhoto) convertView.getTag();
                }
                picasso.load(datamodelinfo.getPicture()).placeholder(R.drawable.efi_logo).into(viewHolderPhoto.profilePic);
                viewHolderPhoto.name.setText(datamodelinfo.getName());
                viewHolderPhoto.timestamp.setText(datamodelinfo.getCreatedTime());
                // A type 5 model carries its image and height in the link fields.
                if (datamodelinfo.getSingleImageLink() != null) {
                    final Uri singleImagePhoto = datamodelinfo.getSingleImageLink();
                    viewHolderPhoto.galleryImage.setTag(singleImagePhoto);
                    picasso.load(singleImagePhoto).placeholder(R.drawable.gallery_placeholder).tag(Constant.TAG).into(viewHolderPhoto.galleryImage);
                    viewHolderPhoto.galleryImage.getLayoutParams().height = datamodelinfo.getActualImageHeightLink();
                    viewHolderPhoto.galleryImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            /** Send An Event To  Analytics After Clicking ViewAlbum */
                            sendViewAlbumResultToanAlytics();
                            Uri singleImagePhoto = (Uri) v.getTag();
                            Intent feedGallery = new Intent(context, GalleryActivityForEvent.class);
                            feedGallery.putExtra("eventSingleImage", singleImagePhoto.toString());
                            feedGallery.putExtra("singleImageTrue", 1);
                            context.startActivity(feedGallery);
                        }
                    });
                } else {
                    picasso.cancelRequest(viewHolderPhoto.galleryImage);
                    viewHolderPhoto.galleryImage.setImageDrawable(null);
                    viewHolderPhoto.galleryImage.setOnClickListener(null);
                }
                break;

            case 6:
                if (convertView == null) {
                    convertView = layoutInflater.inflate(R.layout.fragment_feed_status, parent, false);
                    holderStatus = new ViewHolderStatus(convertView);
                    convertView.setTag(holderStatus);
                } else {
                    holderStatus = (ViewHolderStatus) convertView.getTag();
                }
                // Of all the avatar loads in getView, only this one is tagged with Constant.TAG.
                picasso.load(datamodelinfo.getPicture()).placeholder(R.drawable.efi_logo).tag(Constant.TAG).into(holderStatus.profilePic);
                holderStatus.name.setText(datamodelinfo.getName());
                holderStatus.timestamp.setText(datamodelinfo.getCreatedTime());
                // A status row has no image; the message is its body and is cleared when null.
                message = datamodelinfo.getMessage();
                if (message != null) {
                    holderStatus.txtStatusMsg.setText(datamodelinfo.getMessage());
                    Linkify.addLinks(holderStatus.txtStatusMsg, Linkify.WEB_URLS);
                    holderStatus.txtStatusMsg.setAutoLinkMask(0);
                } else {
                    holderStatus.txtStatusMsg.setText(null);
                }
                break;
            case 7:
                /**
                 * For Single Vedio Play
                 */
                if (convertView == null) {
                    convertView = layoutInflater.inflate(R.layout.fragment_feed_vedio, parent, false);
                    holderVedio = new ViewHolderVedio(convertView);
                    convertView.setTag(holderVedio);
                } else {
                    holderVedio = (ViewHolderVedio) convertView.getTag();
                }
                // The callbacks below run after later binds have moved holderVedio to another row.
                final ViewHolderVedio rowVedio = holderVedio;

                // A null avatar URL shows the logo resource directly instead of starting a
                // request.
                if (datamodelinfo.getPicture() != null) {
                    // After the first load succeeds, onSuccess loads the same URL again into the
                    // captured row's avatar; onError does nothing.
                    picasso.load(datamodelinfo.getPicture()).placeholder(R.drawable.efi_logo).into(holderVedio.profilePic, new Callback() {
                        @Override
                        public void onSuccess() {
                            picasso.load(datamodelinfo.getPicture()).placeholder(R.drawable.efi_logo).into(rowVedio.profilePic);
                        }

                        @Override
                        public void onError() {

                        }
                    });
                } else {
                    holderVedio.profilePic.setImageResource(R.drawable.efi_logo);
                }
                holderVedio.name.setText(datamodelinfo.getName());
                holderVedio.timestamp.setText(datamodelinfo.getCreatedTime());
                // Description and message are both set without null checks, so a null shows as
                // empty text.
                holderVedio.txtStatusMsg.setText(datamodelinfo.getDescription());
                Linkify.addLinks(holderVedio.txtStatusMsg, Linkify.WEB_URLS);
                holderVedio.txtStatusMsg.setAutoLinkMask(0);
                holderVedio.txtStatusLink.setText(datamodelinfo.getMessage());
                Linkify.addLinks(holderVedio.txtStatusLink, Linkify.WEB_URLS);
                holderVedio.txtStatusLink.setAutoLinkMask(0);
                if (datamodelinfo.getSingleImageVedio() != null) {
                    final Uri singleImagePhoto = datamodelinfo.getSingleImageVedio();
                    if (singleImagePhoto != null) {
                        holderVedio.galleryImageVedio.setTag(singleImagePhoto);
                        // On success the preview is requested again, this time tagged with
                        // Constant.TAG, into rowVedio's view; the captured URI is final, so the
                        // callback uses this entry's URI.
                        picasso.load(singleImagePhoto).placeholder(R.drawable.gallery_placeholder).into(holderVedio.galleryImageVedio, new Callback() {
                            @Override
                            public void onSuccess() {
                                picasso.load(singleImagePhoto).placeholder(R.drawable.gallery_placeholder).tag(Constant.TAG).into(rowVedio.galleryImageVedio);
                            }

                            @Override
                            public void onError() {

                            }
                        });
                    } else {
                        holderVedio.galleryImageVedio.setImageResource(R.drawable.gallery_placeholder);
                    }
                    // Video previews take their own height value from the model.
                    holderVedio.galleryImageVedio.getLayoutParams().height = datamodelinfo.getActualImageHeightVedio();
                    holderVedio.galleryImageVedio.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            /** Send An Event To  Analytics After Clicking ViewAlbum */
                            sendViewAlbumResultToanAlytics();
                            Uri singleImagePhoto = (Uri) v.getTag();
                            Intent feedGallery = new Intent(context, GalleryActivityForEvent.class);
                            feedGallery.putExtra("eventSingleImage", singleImagePhoto.toString());
                            feedGallery.putExtra("singleImageTrue", 1);
                            context.startActivity(feedGallery);
                        }
                    });
                } else {
                    // Same clearing as the other image cases, so a recycled video row drops the
                    // earlier preview and its tap target.
                    picasso.cancelRequest(holderVedio.galleryImageVedio);
                    holderVedio.galleryImageVedio.setImageDrawable(null);
                    holderVedio.galleryImageVedio.setOnClickListener(null);
                }

                break;
        }
        return convertView;
    }

    /**
     * This is for send to Google Analytics .
     */
    private void sendViewAlbumResultToanAlytics() {
        // Every image or album tap in every row type sends this same category, action and label
        // with a value of 1; GAEvents does the sending.
        GAEvents.trackThisEvent(context, AnalyticEventConstans.CATEGORY_FEEDADAPTER_SCREEN,
                AnalyticEventConstans.ACTION_VIEW_ALBUM_BUTTON_CLICK, AnalyticEventConstans.LABEL_VIEW_ALBUM, 1L);
    }

    /**
     * Views of the photo layout used by types 1 and 5; ButterKnife.inject fills the annotated
     * fields by id through FeedAdapter$ViewHolderPhoto$$ViewInjector and stops with an error if an
     * id is missing.
     */
    public class ViewHolderPhoto {
        @InjectView(R.id.txt_namePhoto)
        CustomTextView name;

        @InjectView(R.id.txt_timestampPhoto)
        CustomTextView timestamp;

        @InjectView(R.id.profilePicPhoto)
        ImageView profilePic;

        @InjectView(R.id.galleryImagePhoto)
        ImageView galleryImage;

        /**
         * Must run on the inflated row before getView reads any field; the holder is then kept as
         * the row's tag.
         */
        ViewHolderPhoto(View v) {
            ButterKnife.inject(this, v);
        }
    }

    /**
     * Views of the status layout for type 6: avatar, name, timestamp and message, found by the
     * Status ids.
     */
    class ViewHolderStatus {
        @InjectView(R.id.txt_nameStatus)
        CustomTextView name;

        @InjectView(R.id.txt_timestampStatus)
        CustomTextView timestamp;

        @InjectView(R.id.txt_StatusMsgStatus)
        CustomTextView txtStatusMsg;

        @InjectView(R.id.profilePicStatus)
        ImageView profilePic;

        ViewHolderStatus(View v) {
            ButterKnife.inject(this, v);
        }
    }


    /**
     * Views of the single-photo layout for type 2; feedSingleImage is the tappable image whose
     * height comes from the model.
     */
    class ViewHolderSinglePhoto {
        @InjectView(R.id.txt_nameSinglePhoto)
        CustomTextView name;

        @InjectView(R.id.txt_timestampSinglePhoto)
        CustomTextView timestamp;

        @InjectView(R.id.txt_statusMsgSinglePhoto)
        CustomTextView txtStatusMsg;

        @InjectView(R.id.profilePicSinglePhoto)
        ImageView profilePic;

        @InjectView(R.id.galleryImageSinglePhoto)
        ImageView feedSingleImage;

        ViewHolderSinglePhoto(View v) {
            ButterKnife.inject(this, v);
        }
    }

    /**
     * Views of the photo-with-link layout for type 4; txtStatusMsg shows the description and
     * txtUrl shows the message.
     */
    class ViewHolderSinglePhotoLink {
        @InjectView(R.id.txt_nameLink)
        CustomTextView name;

        @InjectView(R.id.txt_timestampLink)
        CustomTextView timestamp;

        @InjectView(R.id.txt_statusMsgLink)
        CustomTextView txtStatusMsg;
        @InjectView(R.id.profilePicLink)
        ImageView profilePic;

        @InjectView(R.id.gallery_SImageLink)
        ImageView galleryImageLink;

        @InjectView(R.id.txt_URL_SLink)
        CustomTextView txtUrl;

        ViewHolderSinglePhotoLink(View v) {
            ButterKnife.inject(this, v);
        }
    }

    /**
     * Shares the name, timestamp and avatar ids with ViewHolderPhoto, adding the message, link,
     * album-link and pager views for type 3.
     */
    class ViewHolderMultiplePhoto {
        @InjectView(R.id.txt_namePhoto)
        CustomTextView name;

        @InjectView(R.id.txt_timestampPhoto)
        CustomTextView timestamp;

        @InjectView(R.id.txt_statusMsgPhoto)
        CustomTextView txtStatusMsg;

        @InjectView(R.id.txt_UrlPhoto)
        CustomTextView txt_UrlPhoto;

        @InjectView(R.id.txt_viewAlbum)
        CustomTextView txt_viewAlbum;

        @InjectView(R.id.profilePicPhoto)
        ImageView profilePic;

        @InjectView(R.id.viewPagerPhoto)
        ViewPager viewPagerPhoto;

        ViewHolderMultiplePhoto(View v) {
            ButterKnife.inject(this, v);
        }
    }

    /**
     * Views of the video layout for type 7; txtStatusMsg shows the description and txtStatusLink
     * the message.
     */
    class ViewHolderVedio {
        @InjectView(R.id.txt_name_Sp_Vedio)
        CustomTextView name;

        @InjectView(R.id.txt_timestamp_Sp_Vedio)
        CustomTextView timestamp;

        @InjectView(R.id.txt_statusMsg_Sp_Vedio)
        CustomTextView txtStatusMsg;
        @InjectView(R.id.pro_Pic_Sp_Vedio)
        ImageView profilePic;

        @InjectView(R.id.galleryImage_Sp_Vedio)
        ImageView galleryImageVedio;

        @InjectView(R.id.txt_Url_Sp_Vedio)
        CustomTextView txtStatusLink;

        ViewHolderVedio(View v) {
            ButterKnife.inject(this, v);
        }
    }
}
