/*
 * Lets the user pick a filter for the cropped photo. The large view shows the bitmap left in
 * PhotoCropActivity.croppedBitmap, and the horizontal list shows thumbnails, each made by running
 * one EffectChain over a small copy of a sample drawable. onCreate resets the shared FrameStore
 * lists and fills FrameStore.frames with a plain entry followed by sixteen chains; updateFrame
 * then renders each entry and hands the list to EffectAdapter. The forward button snapshots the
 * large view into previewBitmap and opens FrameImageEditActivity. A result from that screen is
 * passed on to the crop screen before this one closes.
 */
package com.fendazo.Love.photo.lovephotoframe.frame.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.fendazo.Love.photo.lovephotoframe.R;

import h.BaseActivity;
import java.util.ArrayList;

import k7.EffectClickListener;
import l7.EffectAdapter;
import p7.CurvePoint;
import q7.EffectChain;
import r7.BrightnessEffect;
import r7.ContrastEffect;
import r7.CurveEffect;
import r7.GrayscaleEffect;
import r7.SaturationEffect;
import r7.TintEffect;
import s7.FrameItem;
import s7.FrameStore;

public class FilterEffectActivity extends BaseActivity {
    @BindView(R.id.adView)
    public AdView adView;
    @BindView(R.id.imgBack1)
    public ImageView imgBack1;
    @BindView(R.id.imgForward)
    public ImageView imgForward;
    @BindView(R.id.imginstafilter)
    public PhotoView imginstafilter;
    /**
     * This raw list ends up holding the same FrameItem objects as FrameStore.thumbnails, and it is
     * the data set given to EffectAdapter.
     */
    public ArrayList effectItems;
    @BindView(R.id.effctlistview1)
    public RecyclerView effctlistview1;
    public EffectAdapter effectAdapter;
    /**
     * This is not a copy: it is the same bitmap object that onCreate reads from
     * PhotoCropActivity.croppedBitmap.
     */
    public Bitmap sourceBitmap;
    /**
     * The field is static, so the snapshot outlives this screen and is reachable without putting a
     * bitmap in an intent. Each forward tap overwrites it.
     */
    public static Bitmap previewBitmap;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_effect);
        ButterKnife.bind(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The crop screen must have stored its result before this screen opens, because the bitmap
        // is read from a static field rather than from the intent.
        sourceBitmap = PhotoCropActivity.croppedBitmap;
        imginstafilter.setImageBitmap(sourceBitmap);

        Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.natural);
        // Every list entry starts from this one 100 by 80 sample rather than the user's photo, so
        // each thumbnail shows its filter on the same picture.
        Bitmap thumbNailBitMap = Bitmap.createScaledBitmap(bm, 100, 80, false);
        if (thumbNailBitMap != null) {
            // Both shared lists are replaced rather than appended to, so reopening this screen
            // does not stack a second set of thumbnails on top of the first.
            FrameStore.frames = new ArrayList<>();
            FrameStore.thumbnails = new ArrayList<>();
            effectItems = new ArrayList<>();
            effectItems.clear();
            // Entry zero carries the plain sample with no effect chain assigned here. The chains
            // built below therefore take list positions from one upward.
            FrameItem originalFrame = new FrameItem();
            originalFrame.bitmap = thumbNailBitMap;
            FrameStore.frames.add(originalFrame);
            ArrayList<EffectChain> effects = new ArrayList<>();

            // Each point set begins at (0, 0) and ends at (255, 255), so it spans the 0 to 255
            // range of an 8-bit channel at both ends. The points in between set the shape of the
            // curve.
            CurvePoint[] ptsDown = new CurvePoint[5];
            ptsDown[0] = new CurvePoint(0, 0);
            ptsDown[1] = new CurvePoint(80, 43);
            ptsDown[2] = new CurvePoint(149, 102);
            ptsDown[3] = new CurvePoint(201, 173);
            ptsDown[4] = new CurvePoint(255, 255);
            CurvePoint[] ptsRight = new CurvePoint[5];
            ptsRight[0] = new CurvePoint(0, 0);
            ptsRight[1] = new CurvePoint(125, 147);
            ptsRight[2] = new CurvePoint(177, 199);
            ptsRight[3] = new CurvePoint(213, 228);
            ptsRight[4] = new CurvePoint(255, 255);
            CurvePoint[] ptsLeft = new CurvePoint[6];
            ptsLeft[0] = new CurvePoint(0, 0);
            ptsLeft[1] = new CurvePoint(57, 76);
            ptsLeft[2] = new CurvePoint(103, 130);
            ptsLeft[3] = new CurvePoint(167, 192);
            ptsLeft[4] = new CurvePoint(211, 229);
            ptsLeft[5] = new CurvePoint(255, 255);
            CurvePoint[] ptsOriginal_s = new CurvePoint[7];
            ptsOriginal_s[0] = new CurvePoint(0, 0);
            ptsOriginal_s[1] = new CurvePoint(38, 62);
            ptsOriginal_s[2] = new CurvePoint(75, 112);
            ptsOriginal_s[3] = new CurvePoint(116, 158);
            ptsOriginal_s[4] = new CurvePoint(171, 204);
            ptsOriginal_s[5] = new CurvePoint(212, 233);
            ptsOriginal_s[6] = new CurvePoint(255, 255);

            EffectChain toshiba = new EffectChain();
            getString(R.string.toshiba);
            // CurveEffect takes four point sets, and later chains pass null in the slots they
            // leave out.
            toshiba.addEffect(new CurveEffect(ptsDown, ptsRight, ptsLeft, ptsOriginal_s));
            effects.add(toshiba);

            //Applied
            CurvePoint[] ptsOrg = new CurvePoint[4];
            ptsOrg[0] = new CurvePoint(0, 0);
            ptsOrg[1] = new CurvePoint(56, 68);
            ptsOrg[2] = new CurvePoint(196, 206);
            ptsOrg[3] = new CurvePoint(255, 255);
            CurvePoint[] ptsRed = new CurvePoint[4];
            ptsRed[0] = new CurvePoint(0, 0);
            ptsRed[1] = new CurvePoint(46, 77);
            ptsRed[2] = new CurvePoint(160, 200);
            ptsRed[3] = new CurvePoint(255, 255);
            CurvePoint[] ptsGreen = new CurvePoint[4];
            ptsGreen[0] = new CurvePoint(0, 0);
            ptsGreen[1] = new CurvePoint(33, 86);
            ptsGreen[2] = new CurvePoint(126, 220);
            ptsGreen[3] = new CurvePoint(255, 255);
            getString(R.string.applied);
            EffectChain applied = new EffectChain(0);
            // Effects go into a chain in the order they are added here, so moving a line changes
            // the sequence the chain holds.
            applied.addEffect(new ContrastEffect(1.5f));
            applied.addEffect(new BrightnessEffect(-10));
            applied.addEffect(new CurveEffect(null, ptsOrg, ptsRed, ptsGreen));
            effects.add(applied);
            //Colored Pencil
            getString(R.string.pencil);
            EffectChain coloredpencil = new EffectChain(0);
            coloredpencil.addEffect(new BrightnessEffect(30));
            coloredpencil.addEffect(new SaturationEffect(0.8f));
            coloredpencil.addEffect(new ContrastEffect(1.3f));
            coloredpencil.addEffect(new TintEffect(this, 100));
            coloredpencil.addEffect(new GrayscaleEffect());
            effects.add(coloredpencil);
            //Vintage
            EffectChain vintage = new EffectChain(0);
            getString(R.string.classic);
            vintage.addEffect(new ContrastEffect(1.5f));
            vintage.addEffect(new BrightnessEffect(10));
            effects.add(vintage);
            //Bright
            getString(R.string.bright);
            // Bright and Night build identical point arrays, (39, 70) and (150, 200) in one, (45,
            // 64) and (170, 190) in the other. They differ only in contrast (1.9 against 1.5),
            // brightness (60 against 5) and tint (200 against 150).
            CurvePoint ptsOrgMain[] = new CurvePoint[4];
            ptsOrgMain[0] = new CurvePoint(0, 0);
            ptsOrgMain[1] = new CurvePoint(39, 70);
            ptsOrgMain[2] = new CurvePoint(150, 200);
            ptsOrgMain[3] = new CurvePoint(255, 255);
            CurvePoint ptsOrgArray[] = new CurvePoint[4];
            ptsOrgArray[0] = new CurvePoint(0, 0);
            ptsOrgArray[1] = new CurvePoint(45, 64);
            ptsOrgArray[2] = new CurvePoint(170, 190);
            ptsOrgArray[3] = new CurvePoint(255, 255);
            EffectChain bright = new EffectChain(0);
            bright.addEffect(new ContrastEffect(1.9f));
            bright.addEffect(new BrightnessEffect(60));
            bright.addEffect(new TintEffect(this, 200));
            bright.addEffect(new CurveEffect(null, ptsOrgArray, null, ptsOrgMain));
            effects.add(bright);

            //Night
            getString(R.string.night);
            CurvePoint ptsOrgMain1[] = new CurvePoint[4];
            ptsOrgMain1[0] = new CurvePoint(0, 0);
            ptsOrgMain1[1] = new CurvePoint(39, 70);
            ptsOrgMain1[2] = new CurvePoint(150, 200);
            ptsOrgMain1[3] = new CurvePoint(255, 255);
            CurvePoint ptsOrgArray1[] = new CurvePoint[4];
            ptsOrgArray1[0] = new CurvePoint(0, 0);
            ptsOrgArray1[1] = new CurvePoint(45, 64);
            ptsOrgArray1[2] = new CurvePoint(170, 190);
            ptsOrgArray1[3] = new CurvePoint(255, 255);
            EffectChain Night = new EffectChain(0);
            Night.addEffect(new ContrastEffect(1.5f));
            Night.addEffect(new BrightnessEffect(5));
            Night.addEffect(new TintEffect(this, 150));
            Night.addEffect(new CurveEffect(null, ptsOrgArray1, null, ptsOrgMain1));
            effects.add(Night);

            //Normal One
            CurvePoint[] normalPts = new CurvePoint[6];
            normalPts[0] = new CurvePoint(0, 0);
            normalPts[1] = new CurvePoint(11, 40);
            normalPts[2] = new CurvePoint(36, 99);
            normalPts[3] = new CurvePoint(86, 151);
            normalPts[4] = new CurvePoint(167, 209);
            normalPts[5] = new CurvePoint(255, 255);
            getString(R.string.natural);
            EffectChain Normal = new EffectChain(0);
            Normal.addEffect(new ContrastEffect(1.2f));
            Normal.addEffect(new CurveEffect(null, null, null, normalPts));
            effects.add(Normal);

            //Outline
            CurvePoint[] outLindePts = new CurvePoint[8];
            outLindePts[0] = new CurvePoint(0, 0);
            outLindePts[1] = new CurvePoint(34, 6);
            outLindePts[2] = new CurvePoint(69, 23);
            outLindePts[3] = new CurvePoint(100, 58);
            outLindePts[4] = new CurvePoint(150, 154);
            outLindePts[5] = new CurvePoint(176, 196);
            outLindePts[6] = new CurvePoint(207, 233);
            outLindePts[7] = new CurvePoint(255, 255);
            getString(R.string.outline1);
            EffectChain outLine = new EffectChain();
            outLine.addEffect(new CurveEffect(outLindePts, null, null, null));
            effects.add(outLine);

            //summar used filter
            CurvePoint[] ptsSummRed = new CurvePoint[3];
            ptsSummRed[0] = new CurvePoint(0, 0);
            ptsSummRed[1] = new CurvePoint(174, 109);
            ptsSummRed[2] = new CurvePoint(255, 255);
            CurvePoint[] ptsSummGreen = new CurvePoint[4];
            ptsSummGreen[0] = new CurvePoint(0, 0);
            ptsSummGreen[1] = new CurvePoint(70, 114);
            ptsSummGreen[2] = new CurvePoint(157, 145);
            ptsSummGreen[3] = new CurvePoint(255, 255);
            CurvePoint[] ptsSummBlue = new CurvePoint[3];
            ptsSummBlue[0] = new CurvePoint(0, 0);
            ptsSummBlue[1] = new CurvePoint(109, 138);
            ptsSummBlue[2] = new CurvePoint(255, 255);
            CurvePoint[] ptsSummCyna = new CurvePoint[3];
            ptsSummCyna[0] = new CurvePoint(0, 0);
            ptsSummCyna[1] = new CurvePoint(113, 152);
            ptsSummCyna[2] = new CurvePoint(255, 255);
            EffectChain summer = new EffectChain();
            getString(R.string.summar);
            summer.addEffect(new ContrastEffect(1.5f));
            summer.addEffect(new CurveEffect(ptsSummRed, ptsSummGreen, ptsSummBlue, ptsSummCyna));
            effects.add(summer);

            //FiestaBlue
            CurvePoint[] ptsSummBlue1 = new CurvePoint[3];
            ptsSummBlue1[0] = new CurvePoint(0, 0);
            ptsSummBlue1[1] = new CurvePoint(165, 114);
            ptsSummBlue1[2] = new CurvePoint(255, 255);
            EffectChain summerblue = new EffectChain();
            getString(R.string.summer2);
            summerblue.addEffect(new CurveEffect(null, null, null, ptsSummBlue1));
            effects.add(summerblue);

            //summer1 used filter
            CurvePoint[] ptsSummBlue2 = new CurvePoint[3];
            ptsSummBlue2[0] = new CurvePoint(0, 0);
            ptsSummBlue2[1] = new CurvePoint(113, 142);
            ptsSummBlue2[2] = new CurvePoint(255, 255);
            getString(R.string.blue);
            EffectChain blue = new EffectChain(0);
            blue.addEffect(new ContrastEffect(1.3f));
            blue.addEffect(new BrightnessEffect(60));
            blue.addEffect(new TintEffect(this, 200));
            blue.addEffect(new CurveEffect(null, null, ptsSummBlue2, null));
            effects.add(blue);

            CurvePoint[] ptsOut = new CurvePoint[8];
            ptsOut[0] = new CurvePoint(0, 0);
            ptsOut[1] = new CurvePoint(86, 34);
            ptsOut[2] = new CurvePoint(117, 41);
            ptsOut[3] = new CurvePoint(146, 80);
            ptsOut[4] = new CurvePoint(170, 151);
            ptsOut[5] = new CurvePoint(200, 214);
            ptsOut[6] = new CurvePoint(225, 242);
            ptsOut[7] = new CurvePoint(255, 255);
            EffectChain outline = new EffectChain();
            getString(R.string.outline2);
            outline.addEffect(new CurveEffect(null, ptsOut, null, null));
            outline.addEffect(new BrightnessEffect(30));
            outline.addEffect(new ContrastEffect(1.0f));
            effects.add(outline);

            //Black Filter
            getString(R.string.Black);
            EffectChain black = new EffectChain(0);
            // Black and Cartoon both start from SaturationEffect(-100.0f), while Toon uses -1.0f
            // instead.
            black.addEffect(new SaturationEffect(-100.0f));
            effects.add(black);

            //Cartoon
            getString(R.string.Cartoon);
            EffectChain cartoon = new EffectChain(0);
            cartoon.addEffect(new SaturationEffect(-100.0f));
            cartoon.addEffect(new ContrastEffect(1.3f));
            cartoon.addEffect(new BrightnessEffect(20));
            effects.add(cartoon);

            //TOON
            getString(R.string.toon);
            EffectChain Toon = new EffectChain(0);
            Toon.addEffect(new SaturationEffect(-1.0f));
            Toon.addEffect(new ContrastEffect(1.7f));
            Toon.addEffect(new BrightnessEffect(70));
            effects.add(Toon);

            //CharcoalEffect
            getString(R.string.Charcoal);
            EffectChain CharcoalEffect = new EffectChain(0);
            CurvePoint[] ptsCharcoalOrg = new CurvePoint[3];
            ptsCharcoalOrg[0] = new CurvePoint(0, 0);
            ptsCharcoalOrg[1] = new CurvePoint(124, 138);
            ptsCharcoalOrg[2] = new CurvePoint(255, 255);
            CharcoalEffect.addEffect(new SaturationEffect(-100.0f));
            CharcoalEffect.addEffect(new ContrastEffect(1.3f));
            CharcoalEffect.addEffect(new BrightnessEffect(20));
            CharcoalEffect.addEffect(new CurveEffect(null, ptsCharcoalOrg, null, null));
            effects.add(CharcoalEffect);

            //update
            for (EffectChain e : effects) {
                FrameItem frame = new FrameItem();
                frame.bitmap = thumbNailBitMap;
                frame.effect = e;
                FrameStore.frames.add(frame);
            }
            updateFrame(effectItems);
        }

        // Going back closes this screen without sending anything to the crop screen's receiver.
        imgBack1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });
        imgForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawing cache captures the view as drawn, so any zoom or pan on the
                // PhotoView is part of the snapshot, not just the bitmap set on it.
                imginstafilter.setDrawingCacheEnabled(true);
                imginstafilter.buildDrawingCache();
                previewBitmap = imginstafilter.getDrawingCache();
                Intent shapeintent = new Intent(FilterEffectActivity.this, FrameImageEditActivity.class);
               // With a null handler, the callback may run on whichever thread calls send. When
               // the edit screen reports back, result code 1 is forwarded to the receiver that
               // arrived under "cropactivity", and then this screen finishes.
               shapeintent.putExtra("instafilter", new ResultReceiver(null)
                {
                    @Override
                    public void onReceiveResult(int resultCode, Bundle resultData)
                    {((ResultReceiver)FilterEffectActivity.this.getIntent().getParcelableExtra("cropactivity")).send(1,new Bundle());
                        FilterEffectActivity.this.finish();
                    }
                });
                startActivity(shapeintent);
            }
        });

        // The banner request is sent last, after every thumbnail has been rendered on the main
        // thread.
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Scales each FrameStore.frames item to a square of R.dimen.thumnail pixels and runs its
     * effect over that scaled copy. The results are collected in FrameStore.thumbnails, then
     * copied into the given list, which backs the adapter.
     */
    private void updateFrame(ArrayList<FrameItem> effects) {
        for (FrameItem frameItem : FrameStore.frames) {

            // getDimension returns pixels as a float, and the cast drops the fraction, so 96.75
            // becomes 96.
            int dimen = (int) getResources().getDimension(R.dimen.thumnail);

            Bitmap sourceBitmap = frameItem.bitmap;
            // A 100 by 80 sample can never match a dimen by dimen square, so createScaledBitmap
            // returns a new bitmap here. Each effect therefore works on its own copy, not on the
            // sample every item shares.
            frameItem.bitmap = Bitmap.createScaledBitmap(sourceBitmap, dimen, dimen, false);
            // The item's bitmap is replaced by whatever apply returns, so the stored thumbnail is
            // the filtered one.
            frameItem.bitmap = frameItem.effect.apply(frameItem.bitmap);

            //update FrameStore thumbnail
            FrameStore.thumbnails.add(frameItem);
        }
        // FrameStore.thumbnails was emptied in onCreate, so after this call the list holds exactly
        // this run's entries in frame order.
        effects.addAll(FrameStore.thumbnails);
        effectAdapter = new EffectAdapter(effects, new EffectClickListener(FilterEffectActivity.this));
        // A horizontal layout keeps the thumbnails in one row that scrolls sideways.
        effctlistview1.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        effctlistview1.setItemAnimator(new DefaultItemAnimator());
        effctlistview1.setAdapter(effectAdapter);
    }
}
