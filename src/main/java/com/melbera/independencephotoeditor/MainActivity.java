/*
 * Runs the photo editing screen. It decodes the photo named by the "path" extra, shows it, and
 * layers text stickers, masks, GPU filters and texture colours over it. onCreate finds the views,
 * calls bindViews, fills the font, colour and filter strips and registers the filter names and
 * types; most later taps come back through onClick, which mostly swaps one panel for another with
 * swapViewsWithAnimation. The font, colour, shadow and neon pickers write indexes onto the
 * selected TextSticker, and StickerEventListener copies those indexes back into the strip adapters
 * when a sticker is touched. The fourteen filter buttons start from originalBitmap, so picking one
 * replaces the previous filter rather than adding to it. Many fields and the static get and set
 * helpers are public, and the handler objects built in onCreate and bindViews all receive this
 * activity.
 */
package com.melbera.independencephotoeditor;

import filters.FilterCatalog;
import filters.FilterPreviewAdapter;
import filters.FilterSelectListener;
import filters.FilterThumbAdapter;
import filters.PreviewImageListener;

import handlers.BlurSeekListener;
import handlers.CanvasTouchListener;
import handlers.ColorGridAdapter;
import handlers.ColorItemClickListener;
import handlers.ConfirmClickListener;
import handlers.DialogCancelListener;
import handlers.DialogConfirmListener;
import handlers.EditableView;
import handlers.FilterScrollListener;
import handlers.ImageTouchListener;
import handlers.MediaScanListener;
import handlers.OpacitySeekListener;
import handlers.OpacityTabSeekListener;
import handlers.PreviewClickListener;
import handlers.RotationSeekListener;
import handlers.SpacingSeekListener;
import handlers.ToolItemClickListener;

import gpufilter.FilterLibrary;
import gpufilter.FilterProcessor;
import gpufilter.ScrollSyncListener;

import config.AppConfig;
import common.AppUrls;

import touch.ImageTouchHandler;

import adapters.ThumbnailAdapter;

import editor.picker.ColorAdapter;
import editor.picker.ColorOption;
import editor.picker.EditorPresets;
import editor.picker.EffectColorAdapter;
import editor.picker.FontAdapter;
import editor.picker.FontItem;
import editor.picker.MainActivityFontListener;

import sticker.Sticker;
import sticker.TextSticker;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Layout;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melbera.independencephotoeditor.View.HorizontalListView;
import com.melbera.independencephotoeditor.textdemonew.stickerview.StickerViewText;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MainActivity extends AppCompatActivity implements View.OnClickListener, PreviewImageListener {
    public static EditableView activeEditView;
    /**
     * Stored progress for the four adjust seek bars: opacity here, then spacing, rotation and blur
     * below, each starting at 50. Before a tab case in onClick shows its bar, it pushes that bar's
     * field into it with setProgress, so the bar opens at whatever value its field holds at that
     * moment.
     */
    public int opacityProgress = 50;
    /**
     * The TextSticker most recently taken from stickerView.getCurrentSticker() by a picker, an
     * alignment case or onActivityResult. Each of those reads it again from the sticker view
     * before using it, so an older value here is never relied on.
     */
    public TextSticker currentTextSticker;
    /**
     * Editable view of the sticker being worked on. setActiveEditView moves the in-edit flag from
     * the old view to the new one, while setCurrentEditView and the sticker callbacks only replace
     * this reference.
     */
    public EditableView currentEditView;
    public int spacingProgress = 50;
    public int rotationProgress = 50;
    public int blurProgress = 50;
    public LinearLayout bottomPanel;
    public LinearLayout mainPanel;
    public LinearLayout secondaryPanel;
    public ImageView btnColorPicker;
    public ImageView btnAddText;
    public ImageView btnAdjust;
    public ImageView btnClose;
    public ImageView btnToggleBottom;
    public ImageView headerIcon;
    public LinearLayout btnConfirm;
    public LinearLayout panelRoot;
    public SeekBar opacitySeekBar;
    public SeekBar rotationSeekBar;
    public SeekBar spacingSeekBar;
    public SeekBar blurSeekBar;
    public TextView tabOpacity;
    public TextView tabRotation;
    public TextView tabSpacing;
    public TextView tabBlur;
    public ImageView mainImage;
    public ImageView btnTextColor;
    public FontAdapter fontAdapter;
    public StickerViewText stickerView;
    /**
     * Decoded once in onCreate from the path extra, and nothing in this class replaces it. The
     * filter buttons, applyMaskStyle and the rounded preview all build from it, so none of them
     * works on an earlier edit's output.
     */
    public Bitmap originalBitmap;
    public LinearLayout sideMenu;
    public LinearLayout panelShadowColors;
    public LinearLayout panelSpecial;
    public LinearLayout panelFrames;
    public LinearLayout panelEditGroup;
    public LinearLayout panelNeon;
    public LinearLayout panelFontSize;
    public LinearLayout panelEffects;
    public LinearLayout panelFontStyle;
    public LinearLayout panelStickerOptions;
    public LinearLayout panelAlignCenter;
    public LinearLayout panelAlignLeft;
    public LinearLayout panelAlignRight;
    public LinearLayout panelAlignGroup;
    public LinearLayout panelStickers;
    public LinearLayout panelTextures;
    public LinearLayout panelOverlays;
    public LinearLayout panelBorders;
    public LinearLayout panelShapes;
    public LinearLayout panelFrameRow;
    public LinearLayout panelLayerTwo;
    public ImageView btnPanelItemOne;
    public ImageView btnPanelItemTwo;
    public ImageView btnDefaultLayer;
    public ImageView btnLayoutOne;
    public ImageView btnLayoutTwo;
    public ImageView btnLayoutThree;
    public ImageView btnLayoutFour;
    public ImageView btnLayoutFive;
    public ImageView btnOptionSix;
    public RecyclerView recyclerTopEffects;
    public RecyclerView neonColorList;
    public RecyclerView shadowColorList;
    public RecyclerView fontList;
    public int selectedIndex;
    /**
     * Text for the next text sticker or edit dialog. addDefaultText resets it to the default
     * phrase, onActivityResult stores text returned from another screen, and showTextEditDialog
     * prefills its edit box from it, using the default phrase when it is null.
     */
    public String textContent;
    public ThumbnailAdapter toolAdapter;
    public HorizontalListView toolListView;
    public LinearLayout toggleTop;
    public DisplayMetrics displayMetrics;
    public ImageView btnSave;
    public FrameLayout canvasContainer;
    public FrameLayout stickerContainer;
    /**
     * Centre of the bounding rectangle of the sticker last touched, dragged or zoomed. onCreate
     * creates it before the sticker listener is installed, because the listener writes x and y
     * into this object instead of replacing it.
     */
    public PointF stickerCenter;
    public String photoPath;
    /**
     * Both set by applyMaskStyle: maskBitmap holds the decoded mask drawable and baseBitmap the
     * photo that gets clipped to it.
     */
    public Bitmap maskBitmap;
    public Bitmap baseBitmap;
    public ImageView maskImage;
    public EffectColorAdapter neonColorAdapter;
    public EffectColorAdapter shadowColorAdapter;
    public ColorAdapter textColorAdapter;
    public ArrayList<View> viewList = new ArrayList<>();
    /**
     * Texture drawable ids that bindViews fills. The colour grid dialog in onClick hands this list
     * to ColorGridAdapter, so the grid shows the textures in the order they were added.
     */
    public ArrayList<Integer> colorResIds = new ArrayList<>();
    public ImageView filterBadge1;
    public ImageView filterBadge2;
    public ImageView filterBadge3;
    public ImageView filterBadge4;
    public ImageView filterBadge5;
    public ImageView filterBadge6;
    public ImageView filterBadge7;
    public ImageView filterBadge8;
    public ImageView filterBadge9;
    public ImageView filterBadge10;
    public ImageView filterBadge11;
    public ImageView filterBadge12;
    public ImageView filterBadge13;
    public ImageView filterBadge14;
    /**
     * Created in onCreate and primed with originalBitmap. The filter cases in onClick call its
     * applyFilter with originalBitmap and a filter built from FilterList.types.
     */
    public FilterProcessor filterEngine;
    /**
     * Holds the display names. The matching FilterList.types is static, so names and types are
     * paired only by position and not through a shared object.
     */
    public FilterLibrary.FilterList filterList;
    /**
     * sourceBitmap is the same object as originalBitmap. roundedBitmap is a copy of it at the same
     * size with rounded corners, shown in filteredPreview.
     */
    public Bitmap sourceBitmap, roundedBitmap;
    public ImageView filteredPreview;
    public RecyclerView filterThumbList, filterPreviewList;
    public FilterThumbAdapter filterThumbAdapter;
    public FilterPreviewAdapter filterPreviewAdapter;
    public FilterSelectListener filterSelectListener;

    /**
     * Moves edit mode from the previous view to editableView. The old view is switched off before
     * the field is replaced, so a second call with another view leaves only the newest one in edit
     * mode. A null editableView clears the field and then throws at the second setInEdit.
     */
    public static void setActiveEditView(MainActivity mainActivity, EditableView editableView) {
        EditableView editableView2 = mainActivity.currentEditView;
        if (editableView2 != null) {
            editableView2.setInEdit(false);
        }
        mainActivity.currentEditView = editableView;
        mainActivity.currentEditView.setInEdit(true);
    }

    /**
     * Renders canvasContainer and all its children into a new ARGB_8888 bitmap sized as the
     * container is on screen. It must run after layout, because Bitmap.createBitmap rejects a
     * width or height of zero. The result is at view resolution, not photo resolution: a 4000x3000
     * photo shown in a 1080x810 container comes back as 1080x810.
     */
    public static Bitmap captureScreen(MainActivity mainActivity) {
        mainActivity.canvasContainer.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(mainActivity.canvasContainer.getWidth(), mainActivity.canvasContainer.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.setBitmap(bitmap);
        // Colour 0 is fully transparent, so any area the container does not paint stays
        // transparent in the returned bitmap.
        canvas.drawColor(0);
        mainActivity.canvasContainer.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Acts only when the selected sticker is a TextSticker. index must be a valid position in
     * EditorPresets.fonts. fontIndex is stored so onStickerTouchedDown can highlight the
     * same font again when this sticker is touched later.
     */
    public final void applyFontStyle(View view, int index) {
        // Other sticker types and an empty selection fail this test, and the call then does
        // nothing.
        if (this.stickerView.getCurrentSticker() instanceof TextSticker) {
            new StringBuilder().append("Text_Textstyle_Style").append(index).append("_Selected");
            this.currentTextSticker = (TextSticker) this.stickerView.getCurrentSticker();
            TextSticker textSticker = this.currentTextSticker;
            // EditorPresets.fonts[index] is read before any field changes, so an index outside the
            // array throws and leaves the sticker untouched. A new Typeface is loaded from assets
            // on every pick.
            Typeface typeface = Typeface.createFromAsset(getAssets(), EditorPresets.fonts[index]);
            textSticker.fontIndex = index;
            textSticker.textView.setTypeface(typeface);
            // The sticker is refreshed after the typeface change and before the view is
            // invalidated. Every sticker edit in this class uses the same order.
            this.currentTextSticker.refresh();
            this.stickerView.invalidate();
        }
    }

    /**
     * Finds the detail panel, the four adjust tabs and seek bars and the main image, and routes
     * their clicks to onClick. It also places the sticker container by theme and fills
     * colorResIds. It reads originalBitmap and stickerContainer, so onCreate must decode the photo
     * and find the container before calling it, which it does.
     */
    public void bindViews() {
        this.maskImage = (ImageView) findViewById(R.id.imageMain);
        this.canvasContainer = (FrameLayout) findViewById(R.id.llMainLayout);
        this.btnClose = (ImageView) findViewById(R.id.btnCloseDetail);
        this.mainPanel = (LinearLayout) findViewById(R.id.mainPanelDetail);
        this.sideMenu = (LinearLayout) findViewById(R.id.sideMenuLayout);
        this.bottomPanel = (LinearLayout) findViewById(R.id.bottomPanelDetail);
        this.tabOpacity = (TextView) findViewById(R.id.opecityBtn);
        this.tabSpacing = (TextView) findViewById(R.id.spaceselectBtn);
        this.tabRotation = (TextView) findViewById(R.id.rotaionBtn);
        this.tabBlur = (TextView) findViewById(R.id.blurBtn);
        this.btnAdjust = (ImageView) findViewById(R.id.editBtn);
        this.btnAddText = (ImageView) findViewById(R.id.addTextBtn);
        this.btnColorPicker = (ImageView) findViewById(R.id.colorPickerForText);
        this.btnToggleBottom = (ImageView) findViewById(R.id.toggleView);
        this.opacitySeekBar = (SeekBar) findViewById(R.id.opecitySeek);
        this.rotationSeekBar = (SeekBar) findViewById(R.id.rotationSeek);
        this.spacingSeekBar = (SeekBar) findViewById(R.id.spaceSeek);
        this.blurSeekBar = (SeekBar) findViewById(R.id.blurSeek);
        this.mainImage = (ImageView) findViewById(R.id.mainpllmg);
        this.canvasContainer.setOnClickListener(this);
        this.mainPanel.setOnClickListener(this);
        this.btnClose.setOnClickListener(this);
        this.bottomPanel.setOnClickListener(this);
        this.sideMenu.setOnClickListener(this);
        this.btnAdjust.setOnClickListener(this);
        this.btnAddText.setOnClickListener(this);
        this.btnColorPicker.setOnClickListener(this);
        this.btnToggleBottom.setOnClickListener(this);
        this.opacitySeekBar.setOnClickListener(this);
        this.rotationSeekBar.setOnClickListener(this);
        this.spacingSeekBar.setOnClickListener(this);
        this.blurSeekBar.setOnClickListener(this);
        this.tabOpacity.setOnClickListener(this);
        this.tabSpacing.setOnClickListener(this);
        this.tabRotation.setOnClickListener(this);
        this.tabBlur.setOnClickListener(this);
        // Shows the unfiltered photo. The filter buttons later replace this image, and each of
        // them starts from the same originalBitmap.
        this.mainImage.setImageBitmap(this.originalBitmap);

        FrameLayout.LayoutParams layoutParams;
        int gravity;
        // The sticker container's gravity depends on the theme. Theme 4 gives 17 (Gravity.CENTER).
        // Themes 0 to 3, 9 and 10 keep 3 (Gravity.LEFT). Any other theme gives 5 (Gravity.RIGHT).
        // For example, themeIndex 6 is not 4 and is not in the left-hand set, so it ends with
        // gravity 5.
        int themeIndex = AppConfig.themeIndex;
        if (themeIndex == 4) {
            layoutParams = (FrameLayout.LayoutParams) this.stickerContainer.getLayoutParams();
            gravity = 17;
        } else {
            gravity = 3;
            if (themeIndex != 0 && themeIndex != 1 && themeIndex != 2 && themeIndex != 3 && themeIndex != 9 && themeIndex != 10) {
                layoutParams = (FrameLayout.LayoutParams) this.stickerContainer.getLayoutParams();
                gravity = 5;
            } else {
                layoutParams = (FrameLayout.LayoutParams) this.stickerContainer.getLayoutParams();
            }
        }
        // The params object belongs to the container. Setting it back with setLayoutParams makes
        // the container request a new layout, which applies the new gravity.
        layoutParams.gravity = gravity;
        this.stickerContainer.setLayoutParams(layoutParams);

        // These thirty textures are not in numbered order, and the grid shows them in this
        // insertion order.
        this.colorResIds.add(R.drawable.texture_01);
        this.colorResIds.add(R.drawable.texture_12);
        this.colorResIds.add(R.drawable.texture_23);
        this.colorResIds.add(R.drawable.texture_25);
        this.colorResIds.add(R.drawable.texture_26);
        this.colorResIds.add(R.drawable.texture_27);
        this.colorResIds.add(R.drawable.texture_28);
        this.colorResIds.add(R.drawable.texture_29);
        this.colorResIds.add(R.drawable.texture_30);
        this.colorResIds.add(R.drawable.texture_02);
        this.colorResIds.add(R.drawable.texture_03);
        this.colorResIds.add(R.drawable.texture_04);
        this.colorResIds.add(R.drawable.texture_05);
        this.colorResIds.add(R.drawable.texture_06);
        this.colorResIds.add(R.drawable.texture_07);
        this.colorResIds.add(R.drawable.texture_08);
        this.colorResIds.add(R.drawable.texture_09);
        this.colorResIds.add(R.drawable.texture_10);
        this.colorResIds.add(R.drawable.texture_11);
        this.colorResIds.add(R.drawable.texture_13);
        this.colorResIds.add(R.drawable.texture_14);
        this.colorResIds.add(R.drawable.texture_15);
        this.colorResIds.add(R.drawable.texture_16);
        this.colorResIds.add(R.drawable.texture_17);
        this.colorResIds.add(R.drawable.texture_18);
        this.colorResIds.add(R.drawable.texture_19);
        this.colorResIds.add(R.drawable.texture_20);
        this.colorResIds.add(R.drawable.texture_21);
        this.colorResIds.add(R.drawable.texture_22);
        this.colorResIds.add(R.drawable.texture_24);
        this.mainImage.setOnTouchListener(new ImageTouchListener(this));
        this.canvasContainer.setOnTouchListener(new CanvasTouchListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only the request code 2000 with result code 1002 is handled, and only while a
        // TextSticker is selected. Any other result or selection is ignored.
        if (requestCode == 2000 && resultCode == 1002 && (this.stickerView.getCurrentSticker() instanceof TextSticker)) {
            this.currentTextSticker = (TextSticker) this.stickerView.getCurrentSticker();
            // The returned text goes into textContent, so the next edit dialog starts from it, and
            // onto the sticker, which is then refreshed and redrawn.
            this.textContent = intent.getStringExtra("edittext");
            TextSticker textSticker = this.currentTextSticker;
            textSticker.text = this.textContent;
            textSticker.refresh();
            this.stickerView.invalidate();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN. It is passed as both flag and mask,
        // so only that bit changes. It is set before the content view is inflated.
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.activity_editor);
        this.btnConfirm = (LinearLayout) findViewById(R.id.btnConfirm);
        this.stickerContainer = (FrameLayout) findViewById(R.id.sticker_container);
        this.headerIcon = (ImageView) findViewById(R.id.ivBack);
        this.toggleTop = (LinearLayout) findViewById(R.id.llTextStyle);
        this.toggleTop.setOnClickListener(this);
        this.toolListView = (HorizontalListView) findViewById(R.id.listview);
        this.btnSave = (ImageView) findViewById(R.id.ivSave);
        this.btnSave.setOnClickListener(this);
        // The path is read from the "path" extra. If the extra is missing, new File on the next
        // line throws a NullPointerException.
        this.photoPath = getIntent().getStringExtra("path");
        Uri.fromFile(new File(this.photoPath));
        // Default options decode the whole file at full resolution as ARGB_8888, with no sampling.
        // That costs four bytes per pixel: a 4000x3000 photo takes 48,000,000 bytes.
        BitmapFactory.Options options = new BitmapFactory.Options();
        this.originalBitmap = BitmapFactory.decodeFile(this.photoPath, options);
        // The header icon comes from the theme at AppConfig.themeIndex, the same index bindViews
        // uses to place the sticker container.
        this.headerIcon.setImageResource(AppConfig.themes.get(AppConfig.themeIndex).iconId);
        this.stickerContainer.setOnTouchListener(new ImageTouchHandler());
        this.toolAdapter = new ThumbnailAdapter(this);
        this.toolListView.setAdapter(this.toolAdapter);
        this.toolListView.setOnItemClickListener(new ToolItemClickListener(this));
        // Runs only after originalBitmap is decoded and stickerContainer is found, because
        // bindViews shows the first and repositions the second.
        bindViews();
        this.panelRoot = (LinearLayout) findViewById(R.id.rootPanel);
        this.panelSpecial = (LinearLayout) findViewById(R.id.specialPanel);
        this.panelFrames = (LinearLayout) findViewById(R.id.framesPanel);
        this.panelStickerOptions = (LinearLayout) findViewById(R.id.optionSixPanel);
        this.panelStickers = (LinearLayout) findViewById(R.id.stickersPanel);
        this.panelBorders = (LinearLayout) findViewById(R.id.borderPanel);
        this.recyclerTopEffects = (RecyclerView) findViewById(R.id.colorRecyclerTop);
        this.neonColorList = (RecyclerView) findViewById(R.id.fontColorRecyclerTop);
        this.shadowColorList = (RecyclerView) findViewById(R.id.fontColorRecyclerBottom);
        this.fontList = (RecyclerView) findViewById(R.id.fontRecycler);
        this.stickerView = (StickerViewText) findViewById(R.id.sticker_view);
        this.btnLayoutOne = (ImageView) findViewById(R.id.panelItem1);
        this.btnLayoutOne.setOnClickListener(this);
        this.btnLayoutTwo = (ImageView) findViewById(R.id.panelItem2);
        this.btnLayoutTwo.setOnClickListener(this);
        this.btnLayoutThree = (ImageView) findViewById(R.id.panelItem3);
        this.btnLayoutThree.setOnClickListener(this);
        this.btnLayoutFour = (ImageView) findViewById(R.id.panelItem4);
        this.btnLayoutFour.setOnClickListener(this);
        this.btnLayoutFive = (ImageView) findViewById(R.id.panelItem5);
        this.btnLayoutFive.setOnClickListener(this);
        LinearLayout layout = (LinearLayout) findViewById(R.id.filter_row_1);
        LinearLayout layout1 = (LinearLayout) findViewById(R.id.filter_row_2);
        LinearLayout layout2 = (LinearLayout) findViewById(R.id.filter_row_3);
        LinearLayout layout3 = (LinearLayout) findViewById(R.id.filter_row_4);
        this.panelAlignGroup = (LinearLayout) findViewById(R.id.panelAlignGroup);
        this.panelAlignGroup.setOnClickListener(this);
        this.panelAlignCenter = (LinearLayout) findViewById(R.id.panelAlignCenter);
        this.panelAlignLeft = (LinearLayout) findViewById(R.id.panelAlignLeft);
        this.panelAlignLeft.setOnClickListener(this);
        this.panelAlignRight = (LinearLayout) findViewById(R.id.panelAlignRight);
        this.panelAlignRight.setOnClickListener(this);
        this.panelAlignCenter.setOnClickListener(this);
        this.panelOverlays = (LinearLayout) findViewById(R.id.panelOverlays);
        this.panelOverlays.setOnClickListener(this);
        this.panelTextures = (LinearLayout) findViewById(R.id.panelTextures);
        this.panelTextures.setOnClickListener(this);
        this.panelShapes = (LinearLayout) findViewById(R.id.panelShapes);
        this.panelShapes.setOnClickListener(this);
        this.btnOptionSix = (ImageView) findViewById(R.id.panelItem6);
        this.btnOptionSix.setOnClickListener(this);
        this.panelLayerTwo = (LinearLayout) findViewById(R.id.panelLayer2);
        this.panelLayerTwo.setOnClickListener(this);
        this.displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(this.displayMetrics);
        // Must exist before setStickerListener further down, because StickerEventListener writes
        // into this PointF on touch, drag and zoom.
        this.stickerCenter = new PointF();
        // The list in fontList has its selectedPosition set later from TextSticker.fontIndex,
        // which is an index into EditorPresets.fonts. Its items must therefore line up
        // with that array for the highlight to match the applied font.
        ArrayList<FontItem> fontPresets = EditorPresets.getFontPreviews(getApplicationContext());
        MainActivityFontListener mainActivityFontListener = new MainActivityFontListener(this);
        this.fontAdapter = new FontAdapter(fontPresets, this, mainActivityFontListener);
        this.fontList.setAdapter(this.fontAdapter);
        this.fontList.setHasFixedSize(true);
        this.fontList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Text colours use a ColorAdapter with their own presets from getTextColors. This is a
        // different list from the palette the shadow and neon strips use.
        ArrayList<ColorOption> fontColorPresets = EditorPresets.getTextColors();
        TextColorListener textColorListener = new TextColorListener();
        this.textColorAdapter = new ColorAdapter(fontColorPresets, this, textColorListener);
        this.recyclerTopEffects.setAdapter(this.textColorAdapter);
        this.recyclerTopEffects.setHasFixedSize(true);
        this.recyclerTopEffects.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The shadow and neon strips each get their own palette list. Their listeners look a
        // colour up by position in a freshly built getColorOptions(), so both strips must keep
        // that palette's order.
        ArrayList<ColorOption> fontColorPresets2 = EditorPresets.getColorOptions();
        ShadowColorListener shadowColorListener = new ShadowColorListener();
        this.shadowColorAdapter = new EffectColorAdapter(fontColorPresets2, this, shadowColorListener);
        this.shadowColorList.setAdapter(this.shadowColorAdapter);
        this.shadowColorList.setHasFixedSize(true);
        this.shadowColorList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ArrayList<ColorOption> fontColorPresets3 = EditorPresets.getColorOptions();
        NeonColorListener neonColorListener = new NeonColorListener();
        this.neonColorAdapter = new EffectColorAdapter(fontColorPresets3, this, neonColorListener);
        this.neonColorList.setAdapter(this.neonColorAdapter);
        this.neonColorList.setHasFixedSize(true);
        this.neonColorList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Installed after all four strip adapters exist, because onStickerTouchedDown reads
        // textColorAdapter, fontAdapter and both effect adapters.
        this.stickerView.setStickerListener(new StickerEventListener());
        // Register every filter by its display name; the static type list keeps the same order.
        this.filterList = new FilterLibrary.FilterList();
        // Positions run from 0 to 32. 1977 is 0, Contrast 17, Brightness 18, Sepia 19, Vignette
        // 20, ToneCurve 21, Lookup 22, SOBEL_EDGE_DETECTION 23, and so on up to Highlight Shadow
        // at 32. The filter buttons in onClick read types by these fixed numbers, so inserting or
        // moving an entry changes which filter a button applies.
        this.filterList.names.add("1977");
        // types is static and belongs to the class, not to this filterList, and each run of
        // onCreate appends to it. The buttons' fixed positions refer to the first 33 entries in
        // this order.
        FilterLibrary.FilterList.types.add(FilterLibrary.FilterType.I_1977);
        this.filterList.names.add("Amaro");
        FilterLibrary.FilterList.types.add(FilterLibrary.FilterType.I_AMARO);
        this.filterList.names.add("Brannan");
        FilterLibrary.FilterList.types.add(FilterLibrary.FilterType.I_BRANNAN);
        this.filterList.names.add("Earlybird");
        FilterLibrary.FilterList.types.add(FilterLibrary.FilterType.I_EARLYBIRD);
        this.filterList.names.add("Hefe");
        FilterLibrary.FilterList.types.add(FilterLibrary.FilterType.I_HEFE);
        this.filterList.names.add("Hudson");
        FilterLibrary.FilterList.types.add(FilterLibrary.FilterType.I_HUDSON);
        this.filterList.names.add("Inkwell");
        FilterLibrary.FilterList.types.add(FilterLibrary.FilterType.I_INKWELL);
        this.filterList.names.add("Lomo");
        FilterLibrary.FilterList.types.add(FilterLibrary.FilterType.I_LOMO);
        this.filterList.names.add("LordKelvin");
        FilterLibrary.FilterList.types.add(FilterLibrary.FilterType.I_LORDKELVIN);
        this.filterList.names.add("Nashville");
        FilterLibrary.FilterList.types.add(FilterLibrary.FilterType.I_NASHVILLE);
        this.filterList.names.add("Rise");
        FilterLibrary.FilterList.types.add(FilterLibrary.FilterType.I_RISE);
        this.filterList.names.add("Sierra");
        FilterLibrary.FilterList.types.add(FilterLibrary.FilterType.I_SIERRA);
        this.filterList.names.add("sutro");
        FilterLibrary.FilterList.types.add(FilterLibrary.FilterType.I_SUTRO);
        this.filterList.names.add("Toaster");
        FilterLibrary.FilterList.types.add(FilterLibrary.FilterType.I_TOASTER);
        this.filterList.names.add("Valencia");
        FilterLibrary.FilterList.types.add(FilterLibrary.FilterType.I_VALENCIA);
        this.filterList.names.add("Walden");
        FilterLibrary.FilterList.types.add(FilterLibrary.FilterType.I_WALDEN);
        this.filterList.names.add("Xproll");
        FilterLibrary.FilterList.types.add(FilterLibrary.FilterType.I_XPROII);
        this.filterList.names.add("Contrast");
        FilterLibrary.FilterList.types.add(FilterLibrary.FilterType.CONTRAST);
        this.filterList.names.add("Brightness");
        FilterLibrary.FilterList.types.add(FilterLibrary.FilterType.BRIGHTNESS);
        this.filterList.names.add("Sepia");
        FilterLibrary.FilterList.types.add(FilterLibrary.FilterType.SEPIA);
        this.filterList.names.add("Vignette");
        FilterLibrary.FilterList.types.add(FilterLibrary.FilterType.VIGNETTE);
        this.filterList.names.add("ToneCurve");
        FilterLibrary.FilterList.types.add(FilterLibrary.FilterType.TONE_CURVE);
        this.filterList.names.add("Lookup");
        FilterLibrary.FilterList.types.add(FilterLibrary.FilterType.LOOKUP_AMATORKA);
        this.filterList.names.add("SOBEL_EDGE_DETECTION");
        FilterLibrary.FilterList.types.add(FilterLibrary.FilterType.SOBEL_EDGE_DETECTION);
        this.filterList.names.add("SHARPEN");
        FilterLibrary.FilterList.types.add(FilterLibrary.FilterType.SHARPEN);
        this.filterList.names.add("GRAYSCALE");
        FilterLibrary.FilterList.types.add(FilterLibrary.FilterType.GRAYSCALE);
        this.filterList.names.add("FILTER_GROUP");
        FilterLibrary.FilterList.types.add(FilterLibrary.FilterType.FILTER_GROUP);
        this.filterList.names.add("Posterize");
        FilterLibrary.FilterList.types.add(FilterLibrary.FilterType.POSTERIZE);
        this.filterList.names.add("Invert");
        FilterLibrary.FilterList.types.add(FilterLibrary.FilterType.INVERT);
        this.filterList.names.add("Hue");
        FilterLibrary.FilterList.types.add(FilterLibrary.FilterType.HUE);
        this.filterList.names.add("Monochrome");
        FilterLibrary.FilterList.types.add(FilterLibrary.FilterType.MONOCHROME);
        this.filterList.names.add("Emboss");
        FilterLibrary.FilterList.types.add(FilterLibrary.FilterType.EMBOSS);
        this.filterList.names.add("Highlight Shadow");
        FilterLibrary.FilterList.types.add(FilterLibrary.FilterType.HIGHLIGHT_SHADOW);
        // Fourteen filter buttons, all handled by the filter cases at the end of onClick. Each
        // one shows the filterBadge with the matching number.
        findViewById(R.id.filter_1).setOnClickListener(this);
        // filter_1 to filter_14 are registered here, and onClick's filter cases show filterBadge1
        // to filterBadge14, which are found further down in onCreate.
        findViewById(R.id.filter_2).setOnClickListener(this);
        findViewById(R.id.filter_3).setOnClickListener(this);
        findViewById(R.id.filter_4).setOnClickListener(this);
        findViewById(R.id.filter_5).setOnClickListener(this);
        findViewById(R.id.filter_6).setOnClickListener(this);
        findViewById(R.id.filter_7).setOnClickListener(this);
        findViewById(R.id.filter_8).setOnClickListener(this);
        findViewById(R.id.filter_9).setOnClickListener(this);
        findViewById(R.id.filter_10).setOnClickListener(this);
        findViewById(R.id.filter_11).setOnClickListener(this);
        findViewById(R.id.filter_12).setOnClickListener(this);
        findViewById(R.id.filter_13).setOnClickListener(this);
        findViewById(R.id.filter_14).setOnClickListener(this);
        this.secondaryPanel = (LinearLayout) findViewById(R.id.secondaryPanel);
        this.panelEditGroup = (LinearLayout) findViewById(R.id.panelEditGroup);
        this.btnDefaultLayer = (ImageView) findViewById(R.id.panelDefaultLayer);
        this.btnDefaultLayer.setOnClickListener(this);
        this.panelShadowColors = (LinearLayout) findViewById(R.id.panelShadowColors);
        this.panelShadowColors.setOnClickListener(this);
        this.btnTextColor = (ImageView) findViewById(R.id.panelTextColor);
        this.btnTextColor.setOnClickListener(this);
        this.panelFontStyle = (LinearLayout) findViewById(R.id.fontStylePanel);
        this.panelFontStyle.setOnClickListener(this);
        this.panelNeon = (LinearLayout) findViewById(R.id.panelNeon);
        this.panelNeon.setOnClickListener(this);
        this.btnPanelItemOne = (ImageView) findViewById(R.id.panelItemOne);
        this.btnPanelItemOne.setOnClickListener(this);
        this.panelFrameRow = (LinearLayout) findViewById(R.id.panelFrameRow);
        this.panelFrameRow.setOnClickListener(this);
        this.panelFontSize = (LinearLayout) findViewById(R.id.panelFontSize);
        this.panelFontSize.setOnClickListener(this);
        this.btnPanelItemTwo = (ImageView) findViewById(R.id.panelItemTwo);
        this.btnPanelItemTwo.setOnClickListener(this);
        this.panelEffects = (LinearLayout) findViewById(R.id.panelEffects);
        this.panelEffects.setOnClickListener(this);
        this.filterBadge1 = (ImageView) findViewById(R.id.ivOne);
        this.filterBadge2 = (ImageView) findViewById(R.id.ivTwo);
        this.filterBadge3 = (ImageView) findViewById(R.id.ivThree);
        this.filterBadge4 = (ImageView) findViewById(R.id.ivFour);
        this.filterBadge5 = (ImageView) findViewById(R.id.ivFive);
        this.filterBadge6 = (ImageView) findViewById(R.id.ivSix);
        this.filterBadge7 = (ImageView) findViewById(R.id.ivSeven);
        this.filterBadge8 = (ImageView) findViewById(R.id.ivEight);
        this.filterBadge9 = (ImageView) findViewById(R.id.ivNine);
        this.filterBadge10 = (ImageView) findViewById(R.id.ivTen);
        this.filterBadge11 = (ImageView) findViewById(R.id.ivEleven);
        this.filterBadge12 = (ImageView) findViewById(R.id.ivTwelve);
        this.filterBadge13 = (ImageView) findViewById(R.id.ivThirteen);
        this.filterBadge14 = (ImageView) findViewById(R.id.ivFourteen);
        // Primes the engine with originalBitmap. The renderer gets the image, a render is
        // requested, and currentBitmap records the same bitmap.
        this.filterEngine = new FilterProcessor(this);
        FilterProcessor filterProcessor = this.filterEngine;
        Bitmap bitmap = this.originalBitmap;
        filterProcessor.renderer.setImageBitmap(bitmap, false);
        filterProcessor.requestRender();
        filterProcessor.currentBitmap = bitmap;
        this.filteredPreview = (ImageView) findViewById(R.id.filterview);
        this.sourceBitmap = this.originalBitmap;
        // Builds a same-size copy with rounded corners. The BitmapShader paints the photo only
        // inside a rounded rectangle that covers the whole bitmap, and the 80-pixel radius is in
        // bitmap pixels. On a 4000x3000 photo the corners therefore look much smaller on screen
        // than on a 400x300 one. Any exception while building it shows a toast, and
        // filteredPreview is left without this image.
        try {
            this.roundedBitmap = Bitmap.createBitmap(this.sourceBitmap.getWidth(), this.sourceBitmap.getHeight(), this.sourceBitmap.getConfig());
            Canvas canvas = new Canvas(this.roundedBitmap);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setShader(new BitmapShader(this.sourceBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            // Pixels in the four corners outside the rounded rectangle are never drawn, so they
            // keep whatever the freshly created bitmap holds.
            canvas.drawRoundRect(new RectF(0.0f, 0.0f, (float) this.sourceBitmap.getWidth(), (float) this.sourceBitmap.getHeight()), 80.0f, 80.0f, paint);
            this.filteredPreview.setImageBitmap(this.roundedBitmap);
        } catch (Exception unused) {
            Toast.makeText(this, "Something Wrong", Toast.LENGTH_SHORT).show();
        }
        this.filteredPreview.setOnClickListener(new PreviewClickListener(this));
        this.filterThumbList = (RecyclerView) findViewById(R.id.list_thumbnails);
        this.filterPreviewList = (RecyclerView) findViewById(R.id.list_previews);
        FilterCatalog thumbnailsHelper = new FilterCatalog(this);
        this.filterThumbAdapter = new FilterThumbAdapter(this);
        // A listener is created only when none is set yet, so an existing instance is reused.
        if (this.filterSelectListener == null) {
            this.filterSelectListener = new FilterSelectListener(this);
        }
        List<FilterCatalog> items = thumbnailsHelper.items;
        // The preview adapter gets its items from a FilterCatalog built with this activity. The
        // thumbnail adapter receives only the activity.
        this.filterPreviewAdapter = new FilterPreviewAdapter(this, this.filterSelectListener, items);
        this.filterThumbList.setAdapter(this.filterThumbAdapter);
        this.filterPreviewList.setAdapter(this.filterPreviewAdapter);
        this.filterThumbList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.filterPreviewList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.filterThumbList.setHasFixedSize(true);
        this.filterPreviewList.setHasFixedSize(true);
        // Only the thumbnail list gets this touch listener. ScrollSyncListener wraps a
        // FilterScrollListener, and both are built with this activity.
        this.filterThumbList.addOnItemTouchListener(new ScrollSyncListener(this, new FilterScrollListener(this)));
        this.btnConfirm.setOnClickListener(new ConfirmClickListener(this));
    }

    /**
     * Adds the default text sticker when force is true, or otherwise only when the sticker view is
     * empty. textContent is reset to the default phrase either way, even when no sticker is added.
     * The add-text case in onClick passes true, so every tap there adds another sticker.
     */
    public final void addDefaultText(boolean force) {
        this.textContent = "Double taps to edit !";
        if (force || this.stickerView.getStickerCount() == 0) {
            TextSticker textSticker = new TextSticker(this);
            textSticker.text = this.textContent;
            textSticker.refresh();
            // Index 10 of EditorPresets.fonts is the default face. fontIndex records it, so the
            // font strip highlights item 10 when this sticker is touched.
            Typeface typeface = Typeface.createFromAsset(getAssets(), EditorPresets.fonts[10]);
            textSticker.fontIndex = 10;
            textSticker.textView.setTypeface(typeface);
            // Text and typeface are set before the sticker joins the view, so its first drawing
            // after redraw already uses them.
            this.stickerView.addSticker(textSticker);
            this.stickerView.redraw();
        }
    }

    // Crops the bitmap to the bounding box of its non-transparent pixels.
    public static Bitmap cropToContent(Bitmap bitmap) {
        // A pixel counts as content when its packed ARGB int is non-zero. Four scans run in order:
        // left column, top row, right column, bottom row. Each scan uses the bounds already found
        // to shorten its search.
        int top = 0;
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        // A single getPixels call copies the bitmap row by row, so pixel (x, y) sits at index
        // width * y + x. The array adds four bytes per pixel on top of the bitmap.
        int[] pixels = new int[(bitmap.getWidth() * height)];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        int left = 0;
        boolean foundLeft = false;
        // Scans column by column from the left. The first column with any content becomes left,
        // and both loops stop there.
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (pixels[(bitmap.getWidth() * y) + x] != 0) {
                    left = x;
                    foundLeft = true;
                }
                if (foundLeft) {
                    break;
                }
            }
            if (foundLeft) {
                break;
            }
        }
        boolean foundTop = false;
        // The top scan starts at column left, because every column before it is already known to
        // be empty.
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = left; x < bitmap.getWidth(); x++) {
                if (pixels[(bitmap.getWidth() * y) + x] != 0) {
                    top = y;
                    foundTop = true;
                }
                if (foundTop) {
                    break;
                }
            }
            if (foundTop) {
                break;
            }
        }
        boolean foundRight = false;
        // Scans columns leftwards from the last one, checking only rows from top down, because
        // rows above top hold nothing. width is reused to hold the index of the right-most content
        // column, not a size.
        for (int x = bitmap.getWidth() - 1; x >= left; x--) {
            for (int y = bitmap.getHeight() - 1; y >= top; y--) {
                if (pixels[(bitmap.getWidth() * y) + x] != 0) {
                    width = x;
                    foundRight = true;
                }
                if (foundRight) {
                    break;
                }
            }
            if (foundRight) {
                break;
            }
        }
        boolean foundBottom = false;
        // height likewise ends as the index of the bottom-most content row, found by scanning rows
        // upwards from the last.
        for (int y = bitmap.getHeight() - 1; y >= top; y--) {
            for (int x = bitmap.getWidth() - 1; x >= left; x--) {
                if (pixels[(bitmap.getWidth() * y) + x] != 0) {
                    height = y;
                    foundBottom = true;
                }
                if (foundBottom) {
                    break;
                }
            }
            if (foundBottom) {
                break;
            }
        }
        // The right-most column and bottom-most row found are content too, so they are kept (the
        // cap leaves the whole bitmap when nothing was found).
        return Bitmap.createBitmap(bitmap, left, top, Math.min(width + 1, bitmap.getWidth()) - left, Math.min(height + 1, bitmap.getHeight()) - top);
    }

    /**
     * Hides view and shows view2 in one call. The out-animation starts on view at once, and
     * view2's in-animation starts 250 ms later. Visibility changes immediately, before either
     * animation ends, so code that checks getVisibility right after a swap, such as
     * onStickerClicked, sees the new state. Every panel change in onClick passes the panel to hide
     * first.
     */
    public void swapViewsWithAnimation(View view, View view2) {
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.panel_out));
        Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.panel_in);
        loadAnimation.setStartOffset(250);
        view2.startAnimation(loadAnimation);
        view2.setVisibility(View.VISIBLE);
        view.setVisibility(View.GONE);
    }

    /**
     * Picks one of fifteen mask drawables by res, 0 to 14, in a fixed order that does not follow
     * the drawable numbers, and shows originalBitmap clipped to that mask in maskImage. Any other
     * res skips the switch and keeps the mask loaded earlier. The mask is drawn unscaled at the
     * top-left of an output the size of the photo. With a 1000x800 photo and a 500x500 mask,
     * everything outside the top-left 500x500 area ends up transparent.
     */
    public void applyMaskStyle(int res) {
        switch (res) {
            case 0:
                this.maskBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.mask_13);
                break;
            case 1:
                this.maskBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.mask_09);
                break;
            case 2:
                this.maskBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.mask_08);
                break;
            case 3:
                this.maskBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.mask_10);
                break;
            case 4:
                this.maskBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.mask_11);
                break;
            case 5:
                this.maskBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.mask_12);
                break;
            case 6:
                this.maskBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.mask_01);
                break;
            case 7:
                this.maskBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.mask_14);
                break;
            case 8:
                this.maskBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.mask_15);
                break;
            case 9:
                this.maskBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.mask_02);
                break;
            case 10:
                this.maskBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.mask_03);
                break;
            case 11:
                this.maskBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.mask_04);
                break;
            case 12:
                this.maskBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.mask_05);
                break;
            case 13:
                this.maskBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.mask_06);
                break;
            case 14:
                this.maskBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.mask_07);
                break;
            default:
                break;
        }
        this.baseBitmap = this.originalBitmap;
        // ARGB_8888 keeps an alpha channel, so areas outside the mask stay transparent when
        // maskImage shows the result.
        Bitmap bm = Bitmap.createBitmap(this.baseBitmap.getWidth(), this.baseBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bm);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // With SRC_IN, drawing the photo over the mask keeps the photo only where the mask
        // already on the canvas is opaque. The mask has to be drawn first for this to work.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // The mask is drawn with no paint, so it lands unchanged and supplies the alpha that
        // SRC_IN reads on the next draw.
        canvas.drawBitmap(maskBitmap, 0f, 0f, null);
        canvas.drawBitmap(baseBitmap, 0f, 0f, paint);
        // Remove the mode from the paint instance again.
        paint.setXfermode(null);
        this.maskImage.setImageBitmap(bm);
    }

    /**
     * Required by PreviewImageListener. This screen takes no action when an edit finishes.
     */
    @Override
    public void onEditFinished() {

    }

    /**
     * Status text from the preview side is ignored here.
     */
    @Override
    public void onStatusText(String text) {

    }

    /**
     * The activity itself serves as the listener's context.
     */
    @Override
    public Context getContext() {
        return MainActivity.this;
    }

    /**
     * Shows a bitmap from the preview side in mainImage and leaves originalBitmap unchanged, so
     * the next filter tap still starts from the unfiltered photo.
     */
    @Override
    public void setPreviewBitmap(Bitmap bitmap) {

        mainImage.setImageBitmap(bitmap);
    }

    /**
     * Returns the field itself, the same object that the filter buttons and applyMaskStyle start
     * from.
     */
    @Override
    public Bitmap getOriginalBitmap() {
        return originalBitmap;
    }

    /**
     * Writes into AppUrls.folderName under the external storage root, creating the folder if
     * needed. The title comes from a second-resolution timestamp, so two saves within the same
     * second get the same title and the same file. AppUrls.scannedPath is a static that the
     * media-scan callback and other screens can read. JPEG keeps no alpha, so transparent areas of
     * the bitmap are flattened. The media scan is requested once the file is written; an I/O
     * failure prints the stack trace and shows a toast.
     */
    public final void saveImageToStorage(Bitmap bmp) {
        File extStorageDir = Environment.getExternalStorageDirectory();
        // The folder path joins the external storage root and AppUrls.folderName with a slash.
        // mkdirs creates any missing levels. Its result is not checked, so a failure shows up only
        // when the output stream fails to open.
        File fStorageDir = new File(extStorageDir.getAbsolutePath()+"/"+AppUrls.folderName);
        fStorageDir.mkdirs();


        // The title is the local time to the second. For example, a save at 14:05:09 gives a name
        // ending in _140509.jpg.
        String photoTitle = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String fname = photoTitle + ".jpg";
        File file = new File(fStorageDir,fname);
        file.renameTo(file);
        String aa="file://"+extStorageDir.getAbsolutePath()+"/"+AppUrls.folderName+"/"+fname;
        // scannedPath is assigned before the write, so it names this file even when the write
        // below fails.
        AppUrls.scannedPath = extStorageDir.getAbsolutePath()+"/"+AppUrls.folderName+"/"+fname;
        Log.d("cache uri=", aa);
        try {
            FileOutputStream out = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting. The stream is flushed and closed before the
            // scan is requested, so the file is complete when the scanner reads it.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            // MediaScanListener is built with this activity and gets the callback when the scan of
            // scannedPath ends.
            MediaScannerConnection.scanFile(this,  new String[] { AppUrls.scannedPath },  null, new MediaScanListener(this));
            Toast.makeText(MainActivity.this, "Image Saved", Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(MainActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Gives the selected text sticker a neon glow: a shadow layer with radius 8, no offset, in the
     * picked palette colour. A TextView holds a single shadow layer, so this replaces any shadow
     * from ShadowColorListener, and a later shadow pick replaces this glow.
     */
    class NeonColorListener implements EffectColorAdapter.ColorSelectListener {
        public NeonColorListener() {
        }

        @Override
        public void onColorSelected(View view, int position) {
            if (MainActivity.this.stickerView.getCurrentSticker() instanceof TextSticker) {
                MainActivity.this.currentTextSticker = (TextSticker) MainActivity.this.stickerView.getCurrentSticker();
                new StringBuilder().append("Text_Neonfx_Color").append(position).append("_Selected");
                TextSticker textSticker = MainActivity.this.currentTextSticker;
                // position must be valid in getColorOptions(), which is rebuilt on every pick;
                // the list is only read here.
                int color = MainActivity.this.getResources().getColor(((ColorOption) EditorPresets.getColorOptions().get(position)).colorRes);
                // neonColorIndex is stored so onStickerTouchedDown can highlight this position in
                // the neon strip again.
                textSticker.neonColorIndex = position;
                textSticker.textView.setShadowLayer(8.0f, 0.0f, 0.0f, color);
                MainActivity.this.currentTextSticker.refresh();
                MainActivity.this.stickerView.invalidate();
            }
        }
    }

    /**
     * Gives the selected text sticker a thin drop shadow: radius 1, offset one pixel right and one
     * pixel down. Like the neon glow, it uses setShadowLayer and so replaces whichever of the two
     * was set before.
     */
    class ShadowColorListener implements EffectColorAdapter.ColorSelectListener {
        public ShadowColorListener() {
        }

        @Override
        public void onColorSelected(View view, int position) {
            if (MainActivity.this.stickerView.getCurrentSticker() instanceof TextSticker) {
                MainActivity.this.currentTextSticker = (TextSticker) MainActivity.this.stickerView.getCurrentSticker();
                new StringBuilder().append("Text_Shadow_Color").append(position).append("_Selected");
                TextSticker textSticker = MainActivity.this.currentTextSticker;
                // position has to be valid in getColorOptions(), the same palette shadowColorList
                // was filled from. A position outside it throws before the sticker changes.
                int color = MainActivity.this.getResources().getColor(((ColorOption) EditorPresets.getColorOptions().get(position)).colorRes);
                textSticker.shadowColorIndex = position;
                textSticker.textView.setShadowLayer(1.0f, 1.0f, 1.0f, color);
                MainActivity.this.currentTextSticker.refresh();
                MainActivity.this.stickerView.invalidate();
            }
        }
    }

    /**
     * Listener handed to textColorAdapter. Its only member is a reference to the enclosing
     * activity.
     */
    public class TextColorListener implements ColorAdapter.ColorSelectListener {
        public final MainActivity activity = MainActivity.this;
    }

    /**
     * Opens the text entry dialog, themed by TextDialogTheme and animated with DialogAnimation; a
     * touch outside closes it. The edit box is prefilled with textContent, or with the default
     * phrase when textContent is null, and the cursor is placed after the last character. Done and
     * Cancel are handled by listeners that receive this activity and the dialog, and Done also
     * gets the edit box.
     */
    public void showTextEditDialog() {
        String str = "Double taps to edit !";
        Dialog dialog = new Dialog(this, R.style.TextDialogTheme);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.dialog_text);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        if (this.textContent == null) {
            this.textContent = str;
        }
        EditText editText = (EditText) dialog.findViewById(R.id.edittext);
        Button btnDone = (Button) dialog.findViewById(R.id.Btn_done);
        Button btnCancel = (Button) dialog.findViewById(R.id.Btn_Cancel);
        TextView textView = (TextView) dialog.findViewById(R.id.header);
        textView.setTypeface(Typeface.createFromAsset(getAssets(), "f33_angelline.ttf"));
        editText.setText(this.textContent);
        editText.setSelection(editText.getText().length());
        btnCancel.setOnClickListener(new DialogCancelListener(this, dialog));
        btnDone.setOnClickListener(new DialogConfirmListener(this, editText, dialog));
        dialog.show();
    }

    /**
     * Routes by view id every click registered with this activity. Most cases only swap panels.
     * The four tab cases choose a seek bar, the alignment cases change the selected text sticker,
     * and the fourteen filter cases filter the photo. An id with no case matches nothing and the
     * click does nothing.
     */
    @Override
    @SuppressLint({"WrongConstant"})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addTextBtn:
                // Adding text passes true, so a new sticker is added even when others already
                // exist.
                swapViewsWithAnimation(this.bottomPanel, this.panelRoot);
                this.addDefaultText(true);
                return;
            case R.id.blurBtn:
                // Each of the four tab cases leaves exactly one seek bar visible and sets it to
                // its stored progress. It gives its own tab the selected colour and background,
                // clears the other three tabs, and installs that bar's change listener.
                this.blurSeekBar.setVisibility(View.VISIBLE);
                this.rotationSeekBar.setVisibility(View.GONE);
                this.spacingSeekBar.setVisibility(View.GONE);
                this.opacitySeekBar.setVisibility(View.GONE);
                this.blurSeekBar.setProgress(this.blurProgress);
                this.tabOpacity.setTextColor(getResources().getColor(R.color.tab_text_unselected));
                this.tabSpacing.setTextColor(getResources().getColor(R.color.tab_text_unselected));
                this.tabRotation.setTextColor(getResources().getColor(R.color.tab_text_unselected));
                this.tabBlur.setTextColor(getResources().getColor(R.color.tab_text_selected));
                this.tabBlur.setBackground(getResources().getDrawable(R.drawable.tab_selected_bg));
                this.tabSpacing.setBackground(null);
                this.tabRotation.setBackground(null);
                this.tabOpacity.setBackground(null);
                this.blurSeekBar.setOnSeekBarChangeListener(new BlurSeekListener(this));
                return;
            case R.id.btnCloseDetail:
                swapViewsWithAnimation(this.mainPanel, this.bottomPanel);
                return;
            // The grid shows the thirty textures from colorResIds. The item listener receives both
            // this activity and the dialog.
            case R.id.colorPickerForText: {
                Dialog dialog = new Dialog(this, R.style.ColorDialogTheme);
                dialog.setContentView(R.layout.dialog_color_grid);
                GridView gv = (GridView) dialog.findViewById(R.id.gv_color);
                gv.setAdapter(new ColorGridAdapter(this, colorResIds));
                gv.setOnItemClickListener(new ColorItemClickListener(this, dialog));
                dialog.show();
                return;
            }
            case R.id.editBtn:
                // The adjust button opens on the opacity tab but installs OpacitySeekListener,
                // while the opacity tab case installs OpacityTabSeekListener.
                // setOnSeekBarChangeListener replaces the previous listener, so whichever of the
                // two ran last decides how the bar reacts.
                swapViewsWithAnimation(this.bottomPanel, this.mainPanel);
                this.blurSeekBar.setVisibility(View.GONE);
                this.rotationSeekBar.setVisibility(View.GONE);
                this.spacingSeekBar.setVisibility(View.GONE);
                this.opacitySeekBar.setVisibility(View.VISIBLE);
                this.opacitySeekBar.setProgress(this.opacityProgress);
                this.tabOpacity.setTextColor(getResources().getColor(R.color.tab_text_selected));
                this.tabOpacity.setBackground(getResources().getDrawable(R.drawable.tab_selected_bg));
                this.tabSpacing.setBackground(null);
                this.tabRotation.setBackground(null);
                this.tabBlur.setBackground(null);
                this.tabSpacing.setTextColor(getResources().getColor(R.color.tab_text_unselected));
                this.tabRotation.setTextColor(getResources().getColor(R.color.tab_text_unselected));
                this.tabBlur.setTextColor(getResources().getColor(R.color.tab_text_unselected));
                this.opacitySeekBar.setOnSeekBarChangeListener(new OpacitySeekListener(this));
                return;
            case R.id.opecityBtn:
                this.blurSeekBar.setVisibility(View.GONE);
                this.rotationSeekBar.setVisibility(View.GONE);
                this.spacingSeekBar.setVisibility(View.GONE);
                this.opacitySeekBar.setVisibility(View.VISIBLE);
                this.opacitySeekBar.setProgress(this.opacityProgress);
                this.tabOpacity.setTextColor(getResources().getColor(R.color.tab_text_selected));
                this.tabOpacity.setBackground(getResources().getDrawable(R.drawable.tab_selected_bg));
                this.tabSpacing.setBackground(null);
                this.tabRotation.setBackground(null);
                this.tabBlur.setBackground(null);
                this.tabSpacing.setTextColor(getResources().getColor(R.color.tab_text_unselected));
                this.tabRotation.setTextColor(getResources().getColor(R.color.tab_text_unselected));
                this.tabBlur.setTextColor(getResources().getColor(R.color.tab_text_unselected));
                this.opacitySeekBar.setOnSeekBarChangeListener(new OpacityTabSeekListener(this));
                return;
            case R.id.rotaionBtn:
                this.blurSeekBar.setVisibility(View.GONE);
                this.rotationSeekBar.setVisibility(View.VISIBLE);
                this.spacingSeekBar.setVisibility(View.GONE);
                this.opacitySeekBar.setVisibility(View.GONE);
                this.rotationSeekBar.setProgress(this.rotationProgress);
                this.tabOpacity.setTextColor(getResources().getColor(R.color.tab_text_unselected));
                this.tabSpacing.setTextColor(getResources().getColor(R.color.tab_text_unselected));
                this.tabRotation.setTextColor(getResources().getColor(R.color.tab_text_selected));
                this.tabRotation.setBackground(getResources().getDrawable(R.drawable.tab_selected_bg));
                this.tabSpacing.setBackground(null);
                this.tabOpacity.setBackground(null);
                this.tabBlur.setBackground(null);
                this.tabBlur.setTextColor(getResources().getColor(R.color.tab_text_unselected));
                this.rotationSeekBar.setOnSeekBarChangeListener(new RotationSeekListener(this));
                return;
            case R.id.spaceselectBtn:
                // Here the stored progress is pushed before the visibility changes, unlike the
                // other tabs. The order makes no difference to the result.
                this.spacingSeekBar.setProgress(this.spacingProgress);
                this.blurSeekBar.setVisibility(View.GONE);
                this.rotationSeekBar.setVisibility(View.GONE);
                this.spacingSeekBar.setVisibility(View.VISIBLE);
                this.opacitySeekBar.setVisibility(View.GONE);
                this.tabOpacity.setTextColor(getResources().getColor(R.color.tab_text_unselected));
                this.tabSpacing.setTextColor(getResources().getColor(R.color.tab_text_selected));
                this.tabSpacing.setBackground(getResources().getDrawable(R.drawable.tab_selected_bg));
                this.tabOpacity.setBackground(null);
                this.tabRotation.setBackground(null);
                this.tabBlur.setBackground(null);
                this.tabRotation.setTextColor(getResources().getColor(R.color.tab_text_unselected));
                this.tabBlur.setTextColor(getResources().getColor(R.color.tab_text_unselected));
                this.spacingSeekBar.setOnSeekBarChangeListener(new SpacingSeekListener(this));
                return;
            // From here on each case hides its first panel and shows its second. The toggle opens
            // secondaryPanel from bottomPanel, and the text-style row opens panelEditGroup from
            // bottomPanel.
            case R.id.toggleView:
                swapViewsWithAnimation(bottomPanel, this.secondaryPanel);
                return;
            case R.id.llTextStyle:
                swapViewsWithAnimation(bottomPanel, this.panelEditGroup);
                return;
            // Items in secondaryPanel open the font-size, shadow-colour and neon panels.
            // panelItemTwo, panelTextColor and panelItemOne below lead back from each of those to
            // secondaryPanel.
            case R.id.panelEffects:
                swapViewsWithAnimation(this.secondaryPanel, this.panelFontSize);
                return;
            case R.id.panelDefaultLayer:
                swapViewsWithAnimation(this.secondaryPanel, bottomPanel);
                return;
            case R.id.fontStylePanel:
                swapViewsWithAnimation(this.secondaryPanel, this.panelShadowColors);
                return;
            case R.id.panelFrameRow:
                swapViewsWithAnimation(this.secondaryPanel, this.panelNeon);
                return;
            // panelLayer2 opens the stickers panel from panelRoot.
            case R.id.panelLayer2:
                swapViewsWithAnimation(this.panelRoot, this.panelStickers);
                return;
            case R.id.panelItemTwo:
                swapViewsWithAnimation(this.panelFontSize, this.secondaryPanel);
                return;
            case R.id.panelTextColor:
                swapViewsWithAnimation(this.panelShadowColors, this.secondaryPanel);
                return;
            case R.id.panelItemOne:
                swapViewsWithAnimation(this.panelNeon, this.secondaryPanel);
                return;
            // panelItem5, 4, 1, 2 and 6 bring panelRoot back from frames, specials, stickers,
            // borders and sticker options. panelItem3 instead leaves panelRoot for bottomPanel.
            case R.id.panelItem5:
                swapViewsWithAnimation(this.panelFrames, this.panelRoot);
                return;
            case R.id.panelItem4:
                swapViewsWithAnimation(this.panelSpecial, this.panelRoot);
                return;
            case R.id.panelItem1:
                swapViewsWithAnimation(this.panelStickers, this.panelRoot);
                return;
            case R.id.panelItem3:
                swapViewsWithAnimation(this.panelRoot, this.bottomPanel);
                return;
            case R.id.panelItem2:
                swapViewsWithAnimation(this.panelBorders, this.panelRoot);
                return;
            case R.id.panelItem6:
                swapViewsWithAnimation(this.panelStickerOptions, this.panelRoot);
                return;
            // ivSave closes panelEditGroup and brings bottomPanel back. No file is written in this
            // case.
            case R.id.ivSave:
                swapViewsWithAnimation(this.panelEditGroup, this.bottomPanel);
                return;
            // Together with panelLayer2 above, these four open a sub-panel from panelRoot:
            // borders, specials, frames and sticker options.
            case R.id.panelOverlays:
                swapViewsWithAnimation(this.panelRoot, this.panelBorders);
                return;
            case R.id.panelShapes:
                swapViewsWithAnimation(this.panelRoot, this.panelSpecial);
                return;
            case R.id.panelAlignGroup:
                swapViewsWithAnimation(this.panelRoot, this.panelFrames);
                return;
            case R.id.panelTextures:
                swapViewsWithAnimation(this.panelRoot, this.panelStickerOptions);
                return;
            // ALIGN_OPPOSITE is the end side, which is the right for left-to-right text.
            // ALIGN_CENTER and ALIGN_NORMAL, the start side, follow. Each alignment case acts only
            // when a TextSticker is selected.
            case R.id.panelAlignRight:
                if (this.stickerView.getCurrentSticker() instanceof TextSticker) {
                    this.currentTextSticker = (TextSticker) this.stickerView.getCurrentSticker();
                    this.currentTextSticker.setAlignment(Layout.Alignment.ALIGN_OPPOSITE);
                    this.currentTextSticker.refresh();
                    this.stickerView.invalidate();
                }
                return;
            case R.id.panelAlignCenter:
                if (this.stickerView.getCurrentSticker() instanceof TextSticker) {
                    this.currentTextSticker = (TextSticker) this.stickerView.getCurrentSticker();
                    this.currentTextSticker.setAlignment(Layout.Alignment.ALIGN_CENTER);
                    this.currentTextSticker.refresh();
                    this.stickerView.invalidate();
                }
                return;
            case R.id.panelAlignLeft:
                if (this.stickerView.getCurrentSticker() instanceof TextSticker) {
                    this.currentTextSticker = (TextSticker) this.stickerView.getCurrentSticker();
                    this.currentTextSticker.setAlignment(Layout.Alignment.ALIGN_NORMAL);
                    this.currentTextSticker.refresh();
                    this.stickerView.invalidate();
                }
                return;
            // Each filter button runs one entry of FilterList.types over originalBitmap, not over
            // the image on screen, so a new filter replaces the last instead of adding to it.
            // Buttons 1 to 14 use positions 17, 19, 20, 21, 23, 24, 25, 26, 27, 28, 29, 30, 31 and
            // 32. So filter_1 is Contrast, filter_2 Sepia and filter_14 Highlight Shadow, while
            // Brightness at 18 and Lookup at 22 have no button.
            case R.id.filter_1:
                try {
                    // Building or applying the filter happens in the argument to setImageBitmap.
                    // An exception there jumps to the catch, which returns with the image and
                    // badges unchanged.
                    this.mainImage.setImageBitmap(this.filterEngine.applyFilter(this.originalBitmap, FilterLibrary.createFilter(FilterLibrary.FilterList.types.get(17))));
                    // Afterwards exactly one badge is visible: the one whose number matches the
                    // button.
                    this.filterBadge1.setVisibility(View.VISIBLE);
                    this.filterBadge2.setVisibility(View.GONE);
                    this.filterBadge3.setVisibility(View.GONE);
                    this.filterBadge4.setVisibility(View.GONE);
                    this.filterBadge5.setVisibility(View.GONE);
                    this.filterBadge6.setVisibility(View.GONE);
                    this.filterBadge7.setVisibility(View.GONE);
                    this.filterBadge8.setVisibility(View.GONE);
                    this.filterBadge9.setVisibility(View.GONE);
                    this.filterBadge10.setVisibility(View.GONE);
                    this.filterBadge11.setVisibility(View.GONE);
                    this.filterBadge12.setVisibility(View.GONE);
                    this.filterBadge13.setVisibility(View.GONE);
                    this.filterBadge14.setVisibility(View.GONE);
                    return;
                } catch (Exception e) {
                    return;
                }
            case R.id.filter_2:
                try {
                    // Position 19 is Sepia. Position 18, Brightness, is skipped.
                    this.mainImage.setImageBitmap(this.filterEngine.applyFilter(this.originalBitmap, FilterLibrary.createFilter(FilterLibrary.FilterList.types.get(19))));
                    this.filterBadge1.setVisibility(View.GONE);
                    this.filterBadge2.setVisibility(View.VISIBLE);
                    this.filterBadge3.setVisibility(View.GONE);
                    this.filterBadge4.setVisibility(View.GONE);
                    this.filterBadge5.setVisibility(View.GONE);
                    this.filterBadge6.setVisibility(View.GONE);
                    this.filterBadge7.setVisibility(View.GONE);
                    this.filterBadge8.setVisibility(View.GONE);
                    this.filterBadge9.setVisibility(View.GONE);
                    this.filterBadge10.setVisibility(View.GONE);
                    this.filterBadge11.setVisibility(View.GONE);
                    this.filterBadge12.setVisibility(View.GONE);
                    this.filterBadge13.setVisibility(View.GONE);
                    this.filterBadge14.setVisibility(View.GONE);
                    return;
                } catch (Exception e2) {
                    return;
                }
            case R.id.filter_3:
                try {
                    this.mainImage.setImageBitmap(this.filterEngine.applyFilter(this.originalBitmap, FilterLibrary.createFilter(FilterLibrary.FilterList.types.get(20))));
                    this.filterBadge1.setVisibility(View.GONE);
                    this.filterBadge2.setVisibility(View.GONE);
                    this.filterBadge3.setVisibility(View.VISIBLE);
                    this.filterBadge4.setVisibility(View.GONE);
                    this.filterBadge5.setVisibility(View.GONE);
                    this.filterBadge6.setVisibility(View.GONE);
                    this.filterBadge7.setVisibility(View.GONE);
                    this.filterBadge8.setVisibility(View.GONE);
                    this.filterBadge9.setVisibility(View.GONE);
                    this.filterBadge10.setVisibility(View.GONE);
                    this.filterBadge11.setVisibility(View.GONE);
                    this.filterBadge12.setVisibility(View.GONE);
                    this.filterBadge13.setVisibility(View.GONE);
                    this.filterBadge14.setVisibility(View.GONE);
                    return;
                } catch (Exception e3) {
                    return;
                }
            case R.id.filter_4:
                try {
                    this.mainImage.setImageBitmap(this.filterEngine.applyFilter(this.originalBitmap, FilterLibrary.createFilter(FilterLibrary.FilterList.types.get(21))));
                    this.filterBadge1.setVisibility(View.GONE);
                    this.filterBadge2.setVisibility(View.GONE);
                    this.filterBadge3.setVisibility(View.GONE);
                    this.filterBadge4.setVisibility(View.VISIBLE);
                    this.filterBadge5.setVisibility(View.GONE);
                    this.filterBadge6.setVisibility(View.GONE);
                    this.filterBadge7.setVisibility(View.GONE);
                    this.filterBadge8.setVisibility(View.GONE);
                    this.filterBadge9.setVisibility(View.GONE);
                    this.filterBadge10.setVisibility(View.GONE);
                    this.filterBadge11.setVisibility(View.GONE);
                    this.filterBadge12.setVisibility(View.GONE);
                    this.filterBadge13.setVisibility(View.GONE);
                    this.filterBadge14.setVisibility(View.GONE);
                    return;
                } catch (Exception e4) {
                    return;
                }
            case R.id.filter_5:
                try {
                    // Position 22, Lookup, is skipped, so filter_5 uses 23, SOBEL_EDGE_DETECTION.
                    this.mainImage.setImageBitmap(this.filterEngine.applyFilter(this.originalBitmap, FilterLibrary.createFilter(FilterLibrary.FilterList.types.get(23))));
                    this.filterBadge1.setVisibility(View.GONE);
                    this.filterBadge2.setVisibility(View.GONE);
                    this.filterBadge3.setVisibility(View.GONE);
                    this.filterBadge4.setVisibility(View.GONE);
                    this.filterBadge5.setVisibility(View.VISIBLE);
                    this.filterBadge6.setVisibility(View.GONE);
                    this.filterBadge7.setVisibility(View.GONE);
                    this.filterBadge8.setVisibility(View.GONE);
                    this.filterBadge9.setVisibility(View.GONE);
                    this.filterBadge10.setVisibility(View.GONE);
                    this.filterBadge11.setVisibility(View.GONE);
                    this.filterBadge12.setVisibility(View.GONE);
                    this.filterBadge13.setVisibility(View.GONE);
                    this.filterBadge14.setVisibility(View.GONE);
                    return;
                } catch (Exception e5) {
                    return;
                }
            case R.id.filter_6:
                try {
                    this.mainImage.setImageBitmap(this.filterEngine.applyFilter(this.originalBitmap, FilterLibrary.createFilter(FilterLibrary.FilterList.types.get(24))));
                    this.filterBadge1.setVisibility(View.GONE);
                    this.filterBadge2.setVisibility(View.GONE);
                    this.filterBadge3.setVisibility(View.GONE);
                    this.filterBadge4.setVisibility(View.GONE);
                    this.filterBadge5.setVisibility(View.GONE);
                    this.filterBadge6.setVisibility(View.VISIBLE);
                    this.filterBadge7.setVisibility(View.GONE);
                    this.filterBadge8.setVisibility(View.GONE);
                    this.filterBadge9.setVisibility(View.GONE);
                    this.filterBadge10.setVisibility(View.GONE);
                    this.filterBadge11.setVisibility(View.GONE);
                    this.filterBadge12.setVisibility(View.GONE);
                    this.filterBadge13.setVisibility(View.GONE);
                    this.filterBadge14.setVisibility(View.GONE);
                    return;
                } catch (Exception e6) {
                    return;
                }
            case R.id.filter_7:
                try {
                    this.mainImage.setImageBitmap(this.filterEngine.applyFilter(this.originalBitmap, FilterLibrary.createFilter(FilterLibrary.FilterList.types.get(25))));
                    this.filterBadge1.setVisibility(View.GONE);
                    this.filterBadge2.setVisibility(View.GONE);
                    this.filterBadge3.setVisibility(View.GONE);
                    this.filterBadge4.setVisibility(View.GONE);
                    this.filterBadge5.setVisibility(View.GONE);
                    this.filterBadge6.setVisibility(View.GONE);
                    this.filterBadge7.setVisibility(View.VISIBLE);
                    this.filterBadge8.setVisibility(View.GONE);
                    this.filterBadge9.setVisibility(View.GONE);
                    this.filterBadge10.setVisibility(View.GONE);
                    this.filterBadge11.setVisibility(View.GONE);
                    this.filterBadge12.setVisibility(View.GONE);
                    this.filterBadge13.setVisibility(View.GONE);
                    this.filterBadge14.setVisibility(View.GONE);
                    return;
                } catch (Exception e7) {
                    return;
                }
            case R.id.filter_8:
                try {
                    // Position 26 is FILTER_GROUP, the entry registered between GRAYSCALE and
                    // Posterize.
                    this.mainImage.setImageBitmap(this.filterEngine.applyFilter(this.originalBitmap, FilterLibrary.createFilter(FilterLibrary.FilterList.types.get(26))));
                    this.filterBadge1.setVisibility(View.GONE);
                    this.filterBadge2.setVisibility(View.GONE);
                    this.filterBadge3.setVisibility(View.GONE);
                    this.filterBadge4.setVisibility(View.GONE);
                    this.filterBadge5.setVisibility(View.GONE);
                    this.filterBadge6.setVisibility(View.GONE);
                    this.filterBadge7.setVisibility(View.GONE);
                    this.filterBadge8.setVisibility(View.VISIBLE);
                    this.filterBadge9.setVisibility(View.GONE);
                    this.filterBadge10.setVisibility(View.GONE);
                    this.filterBadge11.setVisibility(View.GONE);
                    this.filterBadge12.setVisibility(View.GONE);
                    this.filterBadge13.setVisibility(View.GONE);
                    this.filterBadge14.setVisibility(View.GONE);
                    return;
                } catch (Exception e8) {
                    return;
                }
            case R.id.filter_9:
                try {
                    this.mainImage.setImageBitmap(this.filterEngine.applyFilter(this.originalBitmap, FilterLibrary.createFilter(FilterLibrary.FilterList.types.get(27))));
                    this.filterBadge1.setVisibility(View.GONE);
                    this.filterBadge2.setVisibility(View.GONE);
                    this.filterBadge3.setVisibility(View.GONE);
                    this.filterBadge4.setVisibility(View.GONE);
                    this.filterBadge5.setVisibility(View.GONE);
                    this.filterBadge6.setVisibility(View.GONE);
                    this.filterBadge7.setVisibility(View.GONE);
                    this.filterBadge8.setVisibility(View.GONE);
                    this.filterBadge9.setVisibility(View.VISIBLE);
                    this.filterBadge10.setVisibility(View.GONE);
                    this.filterBadge11.setVisibility(View.GONE);
                    this.filterBadge12.setVisibility(View.GONE);
                    this.filterBadge13.setVisibility(View.GONE);
                    this.filterBadge14.setVisibility(View.GONE);
                    return;
                } catch (Exception unused) {
                    return;
                }
            case R.id.filter_10:
                try {
                    this.mainImage.setImageBitmap(this.filterEngine.applyFilter(this.originalBitmap, FilterLibrary.createFilter(FilterLibrary.FilterList.types.get(28))));
                    this.filterBadge1.setVisibility(View.GONE);
                    this.filterBadge2.setVisibility(View.GONE);
                    this.filterBadge3.setVisibility(View.GONE);
                    this.filterBadge4.setVisibility(View.GONE);
                    this.filterBadge5.setVisibility(View.GONE);
                    this.filterBadge6.setVisibility(View.GONE);
                    this.filterBadge7.setVisibility(View.GONE);
                    this.filterBadge8.setVisibility(View.GONE);
                    this.filterBadge9.setVisibility(View.GONE);
                    this.filterBadge10.setVisibility(View.VISIBLE);
                    this.filterBadge11.setVisibility(View.GONE);
                    this.filterBadge12.setVisibility(View.GONE);
                    this.filterBadge13.setVisibility(View.GONE);
                    this.filterBadge14.setVisibility(View.GONE);
                    return;
                } catch (Exception unused2) {
                    return;
                }
            case R.id.filter_11:
                try {
                    this.mainImage.setImageBitmap(this.filterEngine.applyFilter(this.originalBitmap, FilterLibrary.createFilter(FilterLibrary.FilterList.types.get(29))));
                    this.filterBadge1.setVisibility(View.GONE);
                    this.filterBadge2.setVisibility(View.GONE);
                    this.filterBadge3.setVisibility(View.GONE);
                    this.filterBadge4.setVisibility(View.GONE);
                    this.filterBadge5.setVisibility(View.GONE);
                    this.filterBadge6.setVisibility(View.GONE);
                    this.filterBadge7.setVisibility(View.GONE);
                    this.filterBadge8.setVisibility(View.GONE);
                    this.filterBadge9.setVisibility(View.GONE);
                    this.filterBadge10.setVisibility(View.GONE);
                    this.filterBadge11.setVisibility(View.VISIBLE);
                    this.filterBadge12.setVisibility(View.GONE);
                    this.filterBadge13.setVisibility(View.GONE);
                    this.filterBadge14.setVisibility(View.GONE);
                    return;
                } catch (Exception unused3) {
                    return;
                }
            case R.id.filter_12:
                try {
                    this.mainImage.setImageBitmap(this.filterEngine.applyFilter(this.originalBitmap, FilterLibrary.createFilter(FilterLibrary.FilterList.types.get(30))));
                    this.filterBadge1.setVisibility(View.GONE);
                    this.filterBadge2.setVisibility(View.GONE);
                    this.filterBadge3.setVisibility(View.GONE);
                    this.filterBadge4.setVisibility(View.GONE);
                    this.filterBadge5.setVisibility(View.GONE);
                    this.filterBadge6.setVisibility(View.GONE);
                    this.filterBadge7.setVisibility(View.GONE);
                    this.filterBadge8.setVisibility(View.GONE);
                    this.filterBadge9.setVisibility(View.GONE);
                    this.filterBadge10.setVisibility(View.GONE);
                    this.filterBadge11.setVisibility(View.GONE);
                    this.filterBadge12.setVisibility(View.VISIBLE);
                    this.filterBadge13.setVisibility(View.GONE);
                    this.filterBadge14.setVisibility(View.GONE);
                    return;
                } catch (Exception unused4) {
                    return;
                }
            case R.id.filter_13:
                try {
                    this.mainImage.setImageBitmap(this.filterEngine.applyFilter(this.originalBitmap, FilterLibrary.createFilter(FilterLibrary.FilterList.types.get(31))));
                    this.filterBadge1.setVisibility(View.GONE);
                    this.filterBadge2.setVisibility(View.GONE);
                    this.filterBadge3.setVisibility(View.GONE);
                    this.filterBadge4.setVisibility(View.GONE);
                    this.filterBadge5.setVisibility(View.GONE);
                    this.filterBadge6.setVisibility(View.GONE);
                    this.filterBadge7.setVisibility(View.GONE);
                    this.filterBadge8.setVisibility(View.GONE);
                    this.filterBadge9.setVisibility(View.GONE);
                    this.filterBadge10.setVisibility(View.GONE);
                    this.filterBadge11.setVisibility(View.GONE);
                    this.filterBadge12.setVisibility(View.GONE);
                    this.filterBadge13.setVisibility(View.VISIBLE);
                    this.filterBadge14.setVisibility(View.GONE);
                    return;
                } catch (Exception unused5) {
                    return;
                }
            case R.id.filter_14:
                try {
                    // Position 32, Highlight Shadow, is the last entry registered in onCreate. A
                    // button reading past it would throw, and the catch would return without
                    // changing anything.
                    this.mainImage.setImageBitmap(this.filterEngine.applyFilter(this.originalBitmap, FilterLibrary.createFilter(FilterLibrary.FilterList.types.get(32))));
                    this.filterBadge1.setVisibility(View.GONE);
                    this.filterBadge2.setVisibility(View.GONE);
                    this.filterBadge3.setVisibility(View.GONE);
                    this.filterBadge4.setVisibility(View.GONE);
                    this.filterBadge5.setVisibility(View.GONE);
                    this.filterBadge6.setVisibility(View.GONE);
                    this.filterBadge7.setVisibility(View.GONE);
                    this.filterBadge8.setVisibility(View.GONE);
                    this.filterBadge9.setVisibility(View.GONE);
                    this.filterBadge10.setVisibility(View.GONE);
                    this.filterBadge11.setVisibility(View.GONE);
                    this.filterBadge12.setVisibility(View.GONE);
                    this.filterBadge13.setVisibility(View.GONE);
                    this.filterBadge14.setVisibility(View.VISIBLE);
                    return;
                } catch (Exception unused6) {
                    return;
                }
        }

    }

    /**
     * Callbacks from stickerView. Touch-down, drag end and zoom end all store the centre of the
     * sticker's bounding rectangle in stickerCenter. Touch-down also resyncs the four strips.
     * Touch-down and zoom end make the sticker's editable view current without changing its
     * in-edit flag.
     */
    public class StickerEventListener implements StickerViewText.StickerListener {
        public StickerEventListener() {
        }

        public void onStickerAdded(Sticker sticker) {
            Log.d("", "onStickerAdded");
        }

        public void onStickerClicked(Sticker sticker) {
            Log.d("", "onStickerClicked");
            // A click opens panelRoot only while bottomPanel is showing. Otherwise the panels stay
            // as they are.
            if (MainActivity.this.bottomPanel.getVisibility() == View.VISIBLE ) {
                MainActivity mainActivity = MainActivity.this;
                mainActivity.swapViewsWithAnimation(mainActivity.bottomPanel, mainActivity.panelRoot);
            }
        }

        public void onStickerDeleted(Sticker sticker) {
            Log.d("", "onStickerDeleted");
        }

        public void onStickerDragFinished(Sticker sticker) {
            Log.d("", "onStickerDragFinished");

            RectF bounds = sticker.getBoundingRect();
            // The same PointF is updated in place, so anything holding stickerCenter sees the new
            // centre.
            stickerCenter.x = bounds.centerX();
            stickerCenter.y = bounds.centerY();
        }

        public void onStickerTouchedDown(Sticker sticker) {
            Log.d(" ", "onStickerTouchedDown");
            // A touched text sticker carries the indexes its pickers last stored. Each strip
            // adapter gets its selectedPosition set from them and is refreshed, so the highlights
            // follow the sticker. A sticker from addDefaultText, for example, highlights font 10.
            if (sticker instanceof TextSticker) {
                TextSticker textSticker = (TextSticker) sticker;
                MainActivity.getTextColorAdapter(MainActivity.this).selectedPosition = textSticker.colorIndex;
                MainActivity.getTextColorAdapter(MainActivity.this).notifyDataSetChanged();
                FontAdapter fontAdapter = MainActivity.this.fontAdapter;
                fontAdapter.selectedPosition = textSticker.fontIndex;
                fontAdapter.notifyDataSetChanged();
                MainActivity.getShadowColorAdapter(MainActivity.this).selectedPosition = textSticker.shadowColorIndex;
                MainActivity.getShadowColorAdapter(MainActivity.this).notifyDataSetChanged();
                MainActivity.getNeonColorAdapter(MainActivity.this).selectedPosition = textSticker.neonColorIndex;
                MainActivity.getNeonColorAdapter(MainActivity.this).notifyDataSetChanged();
            }
            // setCurrentEditView only swaps the reference. Unlike setActiveEditView, it does not
            // call setInEdit on the old or the new view.
            MainActivity.setCurrentEditView(MainActivity.this, sticker.getEditableView());
            RectF bounds = sticker.getBoundingRect();
            stickerCenter.x = bounds.centerX();
            stickerCenter.y = bounds.centerY();
        }

        public void onStickerZoomFinished(Sticker sticker) {
            Log.d(" ", "onStickerZoomFinished");
            MainActivity.setCurrentEditView(MainActivity.this, sticker.getEditableView());

            RectF bounds = sticker.getBoundingRect();
            stickerCenter.x = bounds.centerX();
            stickerCenter.y = bounds.centerY();
        }
    }

    /**
     * These static helpers take the activity as a parameter and read or write its fields directly.
     * The setters return the value they stored.
     */
    public static EditableView getCurrentEditView(MainActivity mainActivity) {
        return mainActivity.currentEditView;
    }

    public static EditableView setCurrentEditView(MainActivity mainActivity, EditableView editableView) {
        mainActivity.currentEditView = editableView;
        return editableView;
    }

    public static int getSelectedIndex(MainActivity mainActivity) {
        return mainActivity.selectedIndex;
    }

    public static int setSelectedIndex(MainActivity mainActivity, int index) {
        mainActivity.selectedIndex = index;
        return index;
    }

    /**
     * Returns value unchanged; mainActivity is not read.
     */
    public static float echoFloat(MainActivity mainActivity, float value) {
        return value;
    }

    public static String getTextContent(MainActivity mainActivity) {
        return mainActivity.textContent;
    }

    public static String setTextContent(MainActivity mainActivity, String str) {
        mainActivity.textContent = str;
        return str;
    }

    public static ColorAdapter getTextColorAdapter(MainActivity mainActivity) {
        return mainActivity.textColorAdapter;
    }

    public static EffectColorAdapter getShadowColorAdapter(MainActivity mainActivity) {
        return mainActivity.shadowColorAdapter;
    }

    public static EffectColorAdapter getNeonColorAdapter(MainActivity mainActivity) {
        return mainActivity.neonColorAdapter;
    }

    /**
     * Passes the bitmap straight to saveImageToStorage, which writes it as a JPEG and requests a
     * media scan.
     */
    public static void saveBitmapFrom(MainActivity mainActivity, Bitmap bitmap) {
        mainActivity.saveImageToStorage(bitmap);
    }

    /**
     * Returns the header icon that onCreate set from the theme at AppConfig.themeIndex.
     */
    public static ImageView getThemeIcon(MainActivity mainActivity) {
        return mainActivity.headerIcon;
    }

    public static FrameLayout getStickerContainer(MainActivity mainActivity) {
        return mainActivity.stickerContainer;
    }
}
