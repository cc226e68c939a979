/*
 * Shows the detail screen of one catalogue product: setCurrentRayon must supply the product before
 * onCreateView, which fills the title, category, image and prices at once and then starts
 * ProduitAsyncTask to fetch the colour choices. processFinish receives the reply, adds one
 * clickable tile per colour sorted by id, and only then reveals the sliding panel. A tile click
 * stores the chosen colour in colorisInfo, swaps the main image and highlights that tile. The
 * basket button reads colorisInfo to either hand it to DataManager and navigate, or ask the user
 * to pick a colour. Panel callbacks and onResume share isPanelExpanded so the More icon rotates
 * once per real state change.
 */
package fr.pelvitor.android.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eviware.soapui.support.StringUtils;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import fr.pelvitor.android.R;
import fr.pelvitor.android.activity.NavigationDrawerActivity;
import fr.pelvitor.android.data.DataManager;
import fr.pelvitor.android.tools.Constants;
import fr.pelvitor.android.tools.GATracker;
import fr.pelvitor.android.tools.Utils;
import fr.pelvitor.android.tools.cache.ImageLoader;
import fr.pelvitor.android.webservice.AsyncTaskListener;
import fr.pelvitor.android.webservice.ProduitAsyncTask;

import java.text.DecimalFormatSymbols;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import lombok.Data;
import webservice.ColorisInfo;
import webservice.ContenuRayon;
import webservice.ReponseProduit;

/**
 * Affiche le detail du produit
 */
public class DetailProduitFragment extends Fragment implements AsyncTaskListener<ReponseProduit>, SlidingUpPanelLayout.PanelSlideListener, ViewTreeObserver.OnGlobalLayoutListener {

    public static final String TAG = DetailProduitFragment.class.getSimpleName();
    /**
     * Tile whose colour matches colorisInfo when the tiles are built; processFinish scrolls to it.
     */
    GridViewHolder colorItemSelected;
    private ContenuRayon currentRayon;
    private ImageLoader imageLoader;

    /**
     * Defaults to a comma and is replaced in onCreateView by the device locale's decimal separator
     * before any price is shown.
     */
    String decSeparator = ",";
    private LayoutInflater inflater;
    /**
     * Null until a tile is clicked; the basket button uses null to mean no colour chosen yet.
     */
    private ColorisInfo colorisInfo;

    private View rootView;
    private DetailProductViewHolder detailProductViewHolder;
    /**
     * Tracks which way the More icon was last rotated so repeated expand or collapse events do not
     * replay the same animation.
     */
    private boolean isPanelExpanded = false;

    /**
     * Must be called before the fragment creates its view, because DetailProductViewHolder reads
     * the product immediately.
     */
    public void setCurrentRayon(ContenuRayon currentRayon) {
        this.currentRayon = currentRayon;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // inflate a fragment layout..
        this.inflater = inflater;
        // Created before the view holder because the holder's constructor loads the product image
        // through it.
        imageLoader = new ImageLoader(getActivity().getApplicationContext());
        DecimalFormatSymbols sym = new DecimalFormatSymbols(Locale.getDefault());
        // Example: with an English locale this is "." so a price "12,50" is later shown as
        // "12.50".
        decSeparator = Character.toString(sym.getDecimalSeparator());

        rootView = this.inflater.inflate(R.layout.fragment_detail_produit, container, false);
        // The holder fills the static fields from currentRayon, and its price code depends on
        // decSeparator being set just above.
        detailProductViewHolder = new DetailProductViewHolder(rootView, currentRayon);
        // Kept invisible until processFinish has added the colour tiles.
        detailProductViewHolder.getSlidingUpPanelLayout().setVisibility(View.INVISIBLE);

        ProduitAsyncTask produitAsyncTask = new ProduitAsyncTask();
        produitAsyncTask.setAsyncTaskListener(this);
        // The reply comes back through processFinish, since this fragment is the listener.
        produitAsyncTask.execute(currentRayon);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        //ouvre le panneau
        detailProductViewHolder.getSlidingUpPanelLayout().expandPanel();
        // expandPanel may also trigger onPanelExpanded; the flag check ensures the rotation runs
        // only once whichever comes first.
        if (!isPanelExpanded) {
            animationOnPanelSlide(R.anim.rotation_sideup);
            isPanelExpanded = !isPanelExpanded;
        }
    }

    @Override
    public void processFinish(final ReponseProduit output) {
        // Dropped when the reply is null or the fragment is no longer attached to an activity,
        // since the work below needs getActivity.
        if (output != null && getActivity() != null) {
            // All view changes go through the UI thread, so the result is safe to apply whichever
            // thread delivers it.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String html;
                    if (StringUtils.hasContent(output.getDescription())) {
                        // Strips the CDATA wrapper so Html.fromHtml sees only the markup, e.g.
                        // "<![CDATA[<b>Coton</b>]]>" becomes "<b>Coton</b>".
                        html = output.getDescription().replace("]]>", "").replace("<![CDATA[", "");
                        detailProductViewHolder.getDesciption().setText(Html.fromHtml(html));
                    }

                    LayoutInflater in = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                    List<ColorisInfo> colorsListe = output.getListeColoris();
                    // Sorts the reply's list in place by ascending id, e.g. ids 3, 1, 2 give tiles
                    // in order 1, 2, 3.
                    Collections.sort(colorsListe, new Comparator<ColorisInfo>() {
                        @Override
                        public int compare(ColorisInfo c1, ColorisInfo c2) {
                            return c1.getId() == c2.getId() ? 0 : c1.getId() > c2.getId() ? 1 : -1;
                        }
                    });

                    //ajout de l'ensemble des boutons de couleur d'item
                    for (ColorisInfo coloris : colorsListe) {
                        // Each tile inflates its own view, loads its thumbnail and wires its click
                        // handler in the constructor.
                        GridViewHolder gridItem = new GridViewHolder(coloris, in);
                        detailProductViewHolder.getContentScroll().addView(gridItem.view);

                        if (colorisInfo != null && gridItem.colorie.getId() == colorisInfo.getId()) {
                            // grid_colorie_item is the id of the tile's root, gridItem.view, so
                            // performClick runs its click listener. This restores the previous
                            // colour choice when colorisInfo survives a view rebuild.
                            gridItem.getView().findViewById(R.id.grid_colorie_item).performClick();
                            // If several tiles matched, the last one is kept.
                            colorItemSelected = gridItem;
                        }
                    }

                    // Registered before the panel turns visible so onGlobalLayout runs on the next
                    // layout pass with real sizes.
                    detailProductViewHolder.getSlidingUpPanelLayout().getViewTreeObserver().addOnGlobalLayoutListener(DetailProduitFragment.this);
                    detailProductViewHolder.getSlidingUpPanelLayout().setVisibility(View.VISIBLE);

                    //scroll du bouton corrrespondant à la couleur de l'item selectionné
                    if (colorItemSelected != null) {
                        // The delay lets the newly added tiles be laid out first; getLeft gives
                        // positions from the latest layout.
                        detailProductViewHolder.getHorizontalScroll().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Scrolls so the selected tile's left edge sits at the start of
                                // the strip.
                                detailProductViewHolder.getHorizontalScroll().smoothScrollTo(colorItemSelected.getView().findViewById(R.id.grid_colorie_item).getLeft(), 0);
                            }
                        }, 200);
                    }
                }
            });
        }
    }


    @Override
    public void onPanelSlide(View panel, float slideOffset) {
    }

    @Override
    public void onPanelCollapsed(View panel) {
        // Rotates the icon back only if it is currently in the expanded orientation.
        if (isPanelExpanded) {
            animationOnPanelSlide(R.anim.rotation_sidedown);
            isPanelExpanded = !isPanelExpanded;
        }
    }

    @Override
    public void onPanelExpanded(View panel) {
        if (!isPanelExpanded) {
            animationOnPanelSlide(R.anim.rotation_sideup);
            isPanelExpanded = !isPanelExpanded;
        }
    }

    @Override
    public void onPanelAnchored(View panel) {

    }

    @Override
    public void onPanelHidden(View panel) {
    }

    /**
     * One colour tile in the horizontal strip, tying a ColorisInfo to its inflated view and
     * thumbnail.
     */
    private class GridViewHolder {

        public ImageView getColorieImageView() {
            return colorieImageView;
        }

        public void setColorieImageView(ImageView colorieImageView) {
            this.colorieImageView = colorieImageView;
        }


        public RelativeLayout getView() {
            return view;
        }

        public void setView(RelativeLayout view) {
            this.view = view;
        }

        private RelativeLayout view;
        private ColorisInfo colorie;
        private ImageView colorieImageView;

        public ColorisInfo getColorie() {
            return colorie;
        }

        public void setColorie(ColorisInfo colorie) {
            this.colorie = colorie;
        }

        public GridViewHolder(final ColorisInfo colorie, LayoutInflater in) {
            // Inflated without a parent, so the layout params are set explicitly below.
            this.view = (RelativeLayout) in.inflate(R.layout.grid_colorie_item, null);
            // Converts 80 dp to pixels, e.g. 160 px on a screen with density 2.0.
            int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, getResources().getDisplayMetrics());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT);
            // These margins are raw pixels, not dp.
            params.setMargins(10, 10, 10, 10);
            this.view.setLayoutParams(params);
            this.colorie = colorie;

            colorieImageView = (ImageView) view.findViewById(R.id.colorImageView);
            // The thumbnail URL is stored as the tag and read back as the address passed to the
            // loader.
            colorieImageView.setTag(colorie.getUrlImageVignette());
            imageLoader.displayImage((String) colorieImageView.getTag(), null, colorieImageView);
            //action click sur le coloris
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.i("Colorie id : ", colorie.getCourt());
                    // Saving the colour here is what enables the basket button and what
                    // processFinish uses to restore the selection.
                    colorisInfo = colorie;

                    //change l'url de l'image par rapport au coloris...
                    //changer le button d'achat
                    detailProductViewHolder.imageProduit.setTag(colorie.getUrlImageZoom3());
                    imageLoader.displayImage((String) detailProductViewHolder.imageProduit.getTag(), null, detailProductViewHolder.imageProduit);
                    // Resets the basket button's background after a colour is chosen.
                    detailProductViewHolder.btnAddToBasket.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_neutral));

                    // Clears every tile's background so that only the clicked tile keeps the
                    // highlight set below.
                    for (int position = 0; position < detailProductViewHolder.getContentScroll().getChildCount(); position++) {
                        detailProductViewHolder.getContentScroll().getChildAt(position).setBackgroundResource(android.R.color.transparent);
                    }

                    view.setBackgroundResource(R.drawable.coloris_selector);
                    detailProductViewHolder.getColorisChoisi().setText(colorisInfo.getCourt());

                    // Label format is number-idRayon-name-colourShortName.
                    String eventLabel = currentRayon.getNumero() + "-" + currentRayon.getIdRayon() + "-" + currentRayon.getNom() + "-" + colorie.getCourt();
                    GATracker.sendEventTracker(getActivity(), GATracker.GATEChoixColoris, eventLabel);
                }
            });
        }
    }

    /***
     * Animation de l'icone More
     *
     * @param id identifiant de la ressource d'animation
     */
    private void animationOnPanelSlide(int id) {
        // Loads the given rotation animation resource and plays it on the More button.
        Animation rotateImage = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), id);
        detailProductViewHolder.getButtonMore().startAnimation(rotateImage);
    }

    @Override
    public void onGlobalLayout() {
        // Fixes contentView's height to the pixel height measured in this pass, keeping full
        // width.
        detailProductViewHolder.getContentView().setLayoutParams(new SlidingUpPanelLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, detailProductViewHolder.getContentView().getHeight()));
        // Removed right away so the height is fixed once per registration and not on every later
        // layout.
        detailProductViewHolder.getSlidingUpPanelLayout().getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }

    @Data
    private class DetailProductViewHolder {
        private TextView textProduit;
        private TextView detailProduit;
        private TextView desciption;
        private HorizontalScrollView horizontalScroll;
        private LinearLayout contentScroll;
        private ImageView imageProduit;
        private TextView prixProduit;
        private TextView newPrixProduit;
        private TextView prixReductionProduit;
        private ImageView buttonMore;
        private Button btnAddToBasket;
        private RelativeLayout contentView;
        private SlidingUpPanelLayout slidingUpPanelLayout;
        private final ImageView btnSendMail;
        private TextView colorisChoisi;

        /**
         * Runs inside onCreateView, so it relies on imageLoader and decSeparator already being set
         * there.
         */
        public DetailProductViewHolder(View view, final ContenuRayon contenuRayon) {
            textProduit = (TextView) view.findViewById(R.id.textProduit);
            detailProduit = (TextView) view.findViewById(R.id.detailProduit);
            desciption = (TextView) view.findViewById(R.id.descriptionProduit);
            imageProduit = (ImageView) view.findViewById(R.id.imageProduit);
            prixProduit = (TextView) view.findViewById(R.id.priceProduit);
            prixReductionProduit = (TextView) view.findViewById(R.id.priceReducProduit);
            newPrixProduit = (TextView) view.findViewById(R.id.newPriceProduit);
            buttonMore = (ImageView) view.findViewById(R.id.buttonMore);
            horizontalScroll = (HorizontalScrollView) view.findViewById(R.id.hscrollView);
            contentScroll = (LinearLayout) view.findViewById(R.id.contentScroll);
            contentView = (RelativeLayout) view.findViewById(R.id.contentView);
            slidingUpPanelLayout = (SlidingUpPanelLayout) view.findViewById(R.id.sliding_layout);
            // Routes panel collapse and expand events to the fragment's callbacks.
            slidingUpPanelLayout.setPanelSlideListener(DetailProduitFragment.this);
            btnAddToBasket = (Button) view.findViewById(R.id.addToBasket);
            btnSendMail = (ImageView) view.findViewById(R.id.sendEmail);
            colorisChoisi = (TextView) view.findViewById(R.id.colorisChoisi);

            btnSendMail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent emailIntent = new Intent(Intent.ACTION_SEND);
                        emailIntent.setType("text/plain");
                        // Removes HTML entities such as "&amp;" and then tags before capitalising,
                        // giving a plain-text subject line.
                        String refProduit = Utils.firstLetterCap(Utils.removeHTMLtags(contenuRayon.getNom().replaceAll("\\&.*?;", "")));
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, refProduit);
                        // The four format arguments fill the mail_content string's placeholders in
                        // this order: name, number, device model, package name.
                        emailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(String.format(getResources().getString(R.string.mail_content), contenuRayon.getNom(), contenuRayon.getNumero(), Build.MODEL,  getActivity().getApplicationContext().getPackageName())));
                        // The cast expects the loaded image to be a BitmapDrawable; anything else
                        // throws and ends in the catch below.
                        emailIntent.putExtra(Intent.EXTRA_STREAM, Utils.getUriFromBitmap(((BitmapDrawable) imageProduit.getDrawable()).getBitmap()));
                        GATracker.sendEventTracker(getActivity(), GATracker.GATEPartageEmail, currentRayon.getNumero() + "-" + currentRayon.getIdRayon() + "-" + currentRayon.getNom());
                        startActivity(Intent.createChooser(emailIntent, getResources().getString(R.string.mail_intent_chooser)));
                    } catch (Exception e) {
                        // Any exception during sharing is printed and no chooser is opened.
                        e.printStackTrace();
                    }
                }
            });

            //titre du produit
            textProduit.setText(Html.fromHtml(Utils.firstLetterCap(Utils.removeHTMLtags(contenuRayon.getNom()))));
            detailProduit.setText(contenuRayon.getLibCat());

            //image
            imageProduit.setTag(contenuRayon.getUrlImageZoom3());
            // Passes both the zoom URL and the fiche URL for the same image view.
            imageLoader.displayImage((String) imageProduit.getTag(), contenuRayon.getUrlImageFiche(), imageProduit);

            //prix
            prixProduit.setText(getString(R.string.euro, contenuRayon.getApartirde().replace(",", decSeparator)));
            // A discount applies only when the reduction text is non-empty and differs from
            // Constants.ZERO.
            if (!contenuRayon.getReduction().isEmpty() && !Constants.ZERO.equals(contenuRayon.getReduction())) {
                prixReductionProduit.setText(getString(R.string.moin_pourcent, contenuRayon.getReduction()));
                // The original price stays visible, struck through, next to the discounted one.
                prixProduit.getPaint().setStrikeThruText(true);
                float p = Float.parseFloat(contenuRayon.getApartirde().replace(",", "."));
                // Example: price "49,90" and reduction "20" give (100 - 20) * 49.90 / 100 = 39.92,
                // formatted to two decimals in the default locale.
                float newp = (100 - Integer.parseInt((contenuRayon.getReduction()))) * p / 100;
                newPrixProduit.setText(getResources().getString(R.string.euro, String.format("%.2f", newp)));
            } else {
                prixReductionProduit.setVisibility(View.GONE);
                newPrixProduit.setVisibility(View.GONE);
            }

            //action du btn add to cart
            btnAddToBasket.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // A colour must have been chosen by clicking a tile; otherwise the information
                    // dialog is shown instead.
                    if (colorisInfo != null) {
                        NavigationDrawerActivity activity = (NavigationDrawerActivity) getActivity();

                        //transfert de l'information du coloris de la fiche produit au basket
                        DataManager.getInstance().setColorisInfo(colorisInfo);
                        DataManager.getInstance().setTitreProduit(contenuRayon);
                        // Assumes the host activity is a NavigationDrawerActivity; it switches to
                        // the article selection screen, which reads what was just stored in
                        // DataManager.
                        activity.onNavigationDrawerItemSelected(Constants.Fragments.Id.SELECTION_ARTICLES_FRAGMENT);
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setIcon(R.drawable.ic_action_information).setTitle(R.string.labelInformations).setMessage(R.string.message_choix_colori);

                        builder.setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });

                        final AlertDialog popup = builder.create();
                        // Styling is applied in onShow, once the dialog's views exist.
                        popup.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface dialog) {
                                Utils.styleAlertDialog(popup);
                            }
                        });
                        popup.show();
                    }
                }
            });
        }
    }
}
