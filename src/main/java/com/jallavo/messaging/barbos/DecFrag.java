/*
 * Shows the text held by the static FontChnager.textchanger in 26 decorative frames and lets the
 * user copy or share any framed version. onCreateView inflates the layout, binds 26 display
 * TextViews and 26 share buttons, and registers one TextWatcher that rewrites every display after
 * each edit. A copy click rebuilds the framed string from the current input and puts it on the
 * clipboard. A share click checks whether com.whatsapp and com.whatsapp.w4b are installed, then
 * either sends at once or shows the chooser overlay and rebinds the overlay's two buttons to that
 * frame. Every handler dereferences getActivity(), so it needs the fragment attached, and onAttach
 * throws unless the host implements OnFragmentInteractionListener.
 */
package com.jallavo.messaging.barbos;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

/**
 * Every view reference is a field filled in onCreateView, and every listener is an anonymous class
 * that reads those fields and FontChnager.textchanger when it fires. Each of the 26 variants
 * writes its frame literal in six places: the watcher, the copy handler, the two overlay handlers
 * and the two single-package share branches. Changing a frame means editing all six. Otherwise the
 * copied or shared text no longer matches what the display view shows.
 */
public class DecFrag extends Fragment {
    /**
     * These are the Bundle keys under which newInstance stores its two strings and onCreate reads
     * them back. Both sides must use these same constants, or the lookup in onCreate returns null.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * These fields are copied from the arguments Bundle in onCreate. They stay null when the
     * fragment was built without arguments, for example through the bare constructor with no later
     * setArguments call.
     */
    private String mParam1;
    private String mParam2;

    /**
     * This holds the host activity, cast in onAttach and set to null in onDetach. It is non-null
     * only between those two callbacks, which is why onButtonPressed checks it before calling
     * through.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * The share handlers make this overlay visible when both packages are installed. A click on
     * the overlay itself hides it again and restores the grey navigation bar color. No other code
     * path hides it.
     */
    public ConstraintLayout chooser;
    /**
     * These are the two buttons the share handlers rebind when both packages are installed.
     * onCreateView gives them no listener of their own. Each share click installs fresh listeners,
     * so they always send the frame of the share button pressed most recently.
     */
    public Button wappbtn, wa_buss;
    /**
     * These are the 26 display views, d1 to d14 and d16 to d27, each showing the input in one
     * fixed frame. The watcher writes them. Each copy handler reads its own view only for the
     * emptiness test and takes the copied string from the input instead.
     */
    public TextView d1, d2, d3, d4, d5, d6, d7, d8, d9, d10, d11, d12, d13, d14;
    public TextView d16, d17, d18, d19, d20, d21, d22, d23, d24, d25, d26, d27;

    /**
     * Share buttons pair with the display views by number, so shareButtonN sends the frame that dN
     * shows. They are found under ids w1 to w14 and w16 to w27.
     */
    private Button shareButton1, shareButton2, shareButton3, shareButton4, shareButton5, shareButton6, shareButton7, shareButton8, shareButton9, shareButton10, shareButton11, shareButton12, shareButton13, shareButton14;
    private Button shareButton16, shareButton17, shareButton18, shareButton19, shareButton20, shareButton21, shareButton22, shareButton23, shareButton24, shareButton25, shareButton26, shareButton27;

    /**
     * The framework re-creates fragments through this public no-argument constructor. That is why
     * data travels in the arguments Bundle set by newInstance, not through constructor parameters.
     */
    public DecFrag() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment DecFrag.
     */
    public static DecFrag newInstance(String param1, String param2) {
        // newInstance packs both strings into a Bundle attached with setArguments. The framework
        // keeps arguments when it re-creates the fragment, so onCreate can read them back after a
        // restore. Either string may be null and is stored as given.
        DecFrag fragment = new DecFrag();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Fragment lifecycle requires the superclass call; if it is left out, the framework
        // throws when onCreate returns.
        super.onCreate(savedInstanceState);
        // getArguments() is null when the fragment came from the bare constructor without
        // setArguments, and this guard then leaves both fields null. For newInstance("a", null),
        // mParam1 becomes "a" and mParam2 stays null, since getString returns the stored null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * onCreateView inflates fragment_dec without attaching it to container, binds all views and
     * wires every listener, in that order, because the listeners refer to the bound fields. Each
     * call registers one more watcher on FontChnager.textchanger, because the watcher is added
     * here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view= inflater.inflate(R.layout.fragment_dec, container, false);

        // findViewById returns null when the inflated layout has no view with the id. The
        // setOnClickListener call below would then throw NullPointerException, so clean_lay,
        // wappbtn and wabuss_btn must all exist in fragment_dec.
        chooser= view.findViewById(R.id.clean_lay);
        wappbtn= view.findViewById(R.id.wappbtn);
        wa_buss= view.findViewById(R.id.wabuss_btn);

        // A click on the overlay dismisses it. The share handlers only ever show chooser, and the
        // rebound wappbtn and wa_buss handlers leave its visibility as it is, so this listener is
        // the way back.
        chooser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooser.setVisibility(View.GONE);
                // Window.setNavigationBarColor exists from API 21 (LOLLIPOP), and the guard keeps
                // older devices from calling it. R.color.grey undoes the R.color.acent that a
                // share handler set when it showed the overlay.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getActivity().getWindow().setNavigationBarColor(getResources().getColor(R.color.grey));
                }
            }
        });

        // Each lookup succeeds only if the view with that id is a TextView. A wrong widget type
        // fails here with ClassCastException, not later on click.
        d1= view.findViewById(R.id.d1);
        d2= view.findViewById(R.id.d2);
        d3= view.findViewById(R.id.d3);
        d4= view.findViewById(R.id.d4);
        d5= view.findViewById(R.id.d5);
        d6= view.findViewById(R.id.d6);
        d7= view.findViewById(R.id.d7);
        d8= view.findViewById(R.id.d8);
        d9= view.findViewById(R.id.d9);
        d10= view.findViewById(R.id.d10);
        d11= view.findViewById(R.id.d11);
        d12= view.findViewById(R.id.d12);
        d13= view.findViewById(R.id.d13);
        d14= view.findViewById(R.id.d14);
        d16= view.findViewById(R.id.d16);
        d17= view.findViewById(R.id.d17);
        d18= view.findViewById(R.id.d18);
        d19= view.findViewById(R.id.d19);
        d20= view.findViewById(R.id.d20);
        d21= view.findViewById(R.id.d21);
        d22= view.findViewById(R.id.d22);
        d23= view.findViewById(R.id.d23);
        d24= view.findViewById(R.id.d24);
        d25= view.findViewById(R.id.d25);
        d26= view.findViewById(R.id.d26);
        d27= view.findViewById(R.id.d27);

        // Share buttons are found by ids w1 to w27, skipping w15, matching the d views. If a
        // button got the wrong id, it would share a different frame than the display next to it
        // shows.
        shareButton1= view.findViewById(R.id.w1);
        shareButton2= view.findViewById(R.id.w2);
        shareButton3= view.findViewById(R.id.w3);
        shareButton4= view.findViewById(R.id.w4);
        shareButton5= view.findViewById(R.id.w5);
        shareButton6= view.findViewById(R.id.w6);
        shareButton7= view.findViewById(R.id.w7);
        shareButton8= view.findViewById(R.id.w8);
        shareButton9= view.findViewById(R.id.w9);
        shareButton10= view.findViewById(R.id.w10);
        shareButton11= view.findViewById(R.id.w11);
        shareButton12= view.findViewById(R.id.w12);
        shareButton13= view.findViewById(R.id.w13);
        shareButton14= view.findViewById(R.id.w14);
        shareButton16= view.findViewById(R.id.w16);
        shareButton17= view.findViewById(R.id.w17);
        shareButton18= view.findViewById(R.id.w18);
        shareButton19= view.findViewById(R.id.w19);
        shareButton20= view.findViewById(R.id.w20);
        shareButton21= view.findViewById(R.id.w21);
        shareButton22= view.findViewById(R.id.w22);
        shareButton23= view.findViewById(R.id.w23);
        shareButton24= view.findViewById(R.id.w24);
        shareButton25= view.findViewById(R.id.w25);
        shareButton26= view.findViewById(R.id.w26);
        shareButton27= view.findViewById(R.id.w27);

        // The watcher goes on a static field of FontChnager, reached through the class name, so
        // that field must be non-null when onCreateView runs or this line throws
        // NullPointerException. After registration, every edit to that text updates this
        // fragment's 26 views.
        FontChnager.textchanger.addTextChangedListener(new TextWatcher() {
            // The TextWatcher interface requires this method, but no work is needed before a
            // change.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // This method runs after each edit and rebuilds all 26 displays from the whole current
            // text, ignoring the changed range given by start, before and count. Typing "Ali" one
            // letter at a time rewrites every view three times. The last pass leaves d2 showing "▁
            // ▂ ▄ ▅ ▆ ▇ █ Ali █ ▇ ▆ ▅ ▄ ▂ ▁".
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This frame puts no spaces around the input: "Ali" gives
                // "★·.·´¯`·.·★Ali★·.·´¯`·.·★". Each half of the frame is 11 characters, so even an
                // empty input leaves d1 holding 22 characters once the watcher has run.
                d1.setText("★·.·´¯`·.·★" +FontChnager.textchanger.getText().toString()+ "★·.·´¯`·.·★");
                d2.setText("▁ ▂ ▄ ▅ ▆ ▇ █ " +FontChnager.textchanger.getText().toString()+ " █ ▇ ▆ ▅ ▄ ▂ ▁");
                d3.setText("°°°·.°·..·°¯°·._.· " +FontChnager.textchanger.getText().toString()+ " ·._.·°¯°·.·° .·°°°");
                // Input "Ali" gives "ıllıllı Ali ıllıllı", which is 8 + 3 + 8 = 19 characters. The
                // spaces belong to the frame literals, so an empty input yields "ıllıllı  ıllıllı"
                // with two spaces in the middle.
                d4.setText("ıllıllı " +FontChnager.textchanger.getText().toString()+ " ıllıllı");
                d5.setText("•?((¯°·._.• " +FontChnager.textchanger.getText().toString()+ " •._.·°¯))؟•");
                d6.setText("▌│█║▌║▌║ " +FontChnager.textchanger.getText().toString()+ " ║▌║▌║█│▌");
                d7.setText("×º°”˜`”°º× " +FontChnager.textchanger.getText().toString()+ " ×º°”˜`”°º×");
                d8.setText("*•.¸♡ " +FontChnager.textchanger.getText().toString()+ " ♡¸.•*");
                d9.setText("╰☆☆ " +FontChnager.textchanger.getText().toString()+ " ☆☆╮");
                d10.setText("(¯´•._.• " +FontChnager.textchanger.getText().toString()+ " •._.•´¯)");
                d11.setText("¸„.-•~¹°”ˆ˜¨ " +FontChnager.textchanger.getText().toString()+ " ¨˜ˆ”°¹~•-.„¸");
                d12.setText("░▒▓█ " +FontChnager.textchanger.getText().toString()+ " █▓▒░");
                d13.setText("░▒▓█►─═ " +FontChnager.textchanger.getText().toString()+ " ═─◄█▓▒░");
                d14.setText("★彡 " +FontChnager.textchanger.getText().toString()+ " 彡★");
                d16.setText("➶➶➶➶➶ " +FontChnager.textchanger.getText().toString()+ " ➷➷➷➷➷");
                d17.setText("▀▄▀▄▀▄ " +FontChnager.textchanger.getText().toString()+ " ▄▀▄▀▄▀");
                d18.setText("(-_-) " +FontChnager.textchanger.getText().toString()+ " (-_-)");
                d19.setText("-漫~*'¨¯¨'*·舞~ " +FontChnager.textchanger.getText().toString()+ " ~舞*'¨¯¨'*·~漫-");
                d20.setText("๑۞๑,¸¸,ø¤º°`°๑۩ " +FontChnager.textchanger.getText().toString()+ " ๑۩ ,¸¸,ø¤º°`°๑۞๑");
                // Like d1, d21 has no spaces next to the input, so "Ali" becomes "【｡_｡】Ali【｡_｡】".
                // That is 13 characters, with five on each side.
                d21.setText("【｡_｡】" +FontChnager.textchanger.getText().toString()+ "【｡_｡】");
                d22.setText("◦•●◉✿ " +FontChnager.textchanger.getText().toString()+ " ✿◉●•◦");
                d23.setText("╚»★«╝ " +FontChnager.textchanger.getText().toString()+ " ╚»★«╝");
                d24.setText("ღ(¯`◕‿◕´¯) ♫ ♪ ♫ " +FontChnager.textchanger.getText().toString()+ " ♫ ♪ ♫ (¯`◕‿◕´¯)ღ");
                d25.setText("«-(¯`v´¯)-« " +FontChnager.textchanger.getText().toString()+ " »-(¯`v´¯)-»");
                d26.setText("✿.｡.:* ☆:**:. " +FontChnager.textchanger.getText().toString()+ " .:**:.☆*.:｡.✿");
                d27.setText("ღ(¯`◕‿◕´¯) ♫ ♪ ♫ " +FontChnager.textchanger.getText().toString()+ " ♫ ♪ ♫ (¯`◕‿◕´¯)ღ");
            }

            // This method is also empty. All updating happens in onTextChanged, which already sees
            // the new text.
            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //SECTION 1 - COPY and SHARE
        d1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // String.matches anchors the regex to the whole string, and the empty pattern
                // matches only "", so this is an emptiness test. After the watcher has run, d1
                // holds at least its 22 frame characters. The Toast therefore appears only while
                // d1 still has no text at all.
                if (d1.getText().toString().matches("")){
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                }
                else{
                    // The clipboard service is fetched on each click through getActivity(), which
                    // requires the fragment to be attached when the click arrives. The cast holds
                    // because CLIPBOARD_SERVICE yields a ClipboardManager.
                    ClipboardManager clipboard= (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // The clip is rebuilt from FontChnager.textchanger at click time rather than
                    // read from d1. It equals d1's text as long as both places use this same frame
                    // literal. "text" is only the ClipData label, not the content.
                    ClipData clip= ClipData.newPlainText("text", "★·.·´¯`·.·★" +FontChnager.textchanger.getText().toString()+ "★·.·´¯`·.·★");
                    // setPrimaryClip replaces whatever the clipboard held before. The "Text
                    // Copied!" Toast follows only on this branch.
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // This handler picks the send path from two package checks. With both packages installed
        // it shows the overlay and rebinds its buttons. With only com.whatsapp.w4b it opens a link
        // in that package. With only com.whatsapp it sends plain text through a chooser. With
        // neither installed no branch matches and the tap has no visible effect.
        shareButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both checks run on every click. Installing or removing either app between taps
                // therefore changes the path without rebuilding the view.
                boolean isWhatsappInstalled = appInstalledOrNot("com.whatsapp");
                boolean isW4BInstalled = appInstalledOrNotW4B("com.whatsapp.w4b");

                // The combined case must be tested first. Each single-package branch below would
                // also be true when both are installed and would skip the overlay.
                if (isWhatsappInstalled && isW4BInstalled) {
                    // Showing the overlay sends nothing by itself. The actual send waits for a tap
                    // on wappbtn or wa_buss.
                    chooser.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // R.color.acent colors the navigation bar while the overlay is up. The
                        // chooser's own click handler sets it back to R.color.grey, and the same
                        // API 21 guard applies here.
                        getActivity().getWindow().setNavigationBarColor(getResources().getColor(R.color.acent));
                    }
                    // setOnClickListener replaces the previous listener. After tapping
                    // shareButton1 and then shareButton2, wappbtn sends the d2 frame. The input is
                    // read when wappbtn is tapped, not when the share button was.
                    wappbtn.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            PackageManager packageManager= getActivity().getPackageManager();
                            try {
                                Intent share= new Intent(Intent.ACTION_SEND);
                                share.setType("text/plain");
                                // This checks com.whatsapp once more. If the app was removed after
                                // the overlay opened, NameNotFoundException jumps to the Toast and
                                // no activity starts.
                                packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                // setPackage restricts the intent to com.whatsapp, so only that
                                // package's activities can receive the text.
                                share.setPackage("com.whatsapp");
                                share.putExtra(Intent.EXTRA_TEXT, "★·.·´¯`·.·★" +FontChnager.textchanger.getText().toString()+ "★·.·´¯`·.·★");
                                // createChooser wraps the restricted send intent under the title
                                // "Share with". Because the inner intent names a package, the
                                // chooser offers only that package's targets.
                                startActivity(Intent.createChooser(share, "Share with"));
                            } catch (PackageManager.NameNotFoundException x) {
                                // This Toast is the only feedback on the overlay path when the
                                // package check fails.
                                Toast.makeText(getContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    // The business path uses a view intent instead of ACTION_SEND and passes the
                    // text inside a link rather than as an extra.
                    wa_buss.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                            // setAction overwrites the ACTION_MAIN given to the constructor, so
                            // the intent that is resolved and started is ACTION_VIEW.
                            sendIntent.setAction(Intent.ACTION_VIEW);
                            // Pinning the package makes the link open in com.whatsapp.w4b rather
                            // than in whatever app handles https links by default.
                            sendIntent.setPackage("com.whatsapp.w4b");
                            // The link leaves phone empty and puts the framed text after text=.
                            // With input "Ali" the query ends in "text=★·.·´¯`·.·★Ali★·.·´¯`·.·★".
                            // Uri.parse receives the concatenated string as it is.
                            sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=&text=★·.·´¯`·.·★" +FontChnager.textchanger.getText().toString()+ "★·.·´¯`·.·★"));
                            // resolveActivity returns null when nothing in com.whatsapp.w4b
                            // handles the link. The guard then skips startActivity, which would
                            // otherwise throw ActivityNotFoundException, so the tap simply does
                            // nothing.
                            if (sendIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                                startActivity(sendIntent);
                            }
                        }
                    });
                }
                else if (isW4BInstalled) {
                    // This is the same link intent as the overlay's wa_buss handler, but it starts
                    // at once because only the business package is present. This path shows no
                    // overlay and makes no navigation bar change.
                    Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                    sendIntent.setAction(Intent.ACTION_VIEW);
                    sendIntent.setPackage("com.whatsapp.w4b");
                    sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=&text=★·.·´¯`·.·★" +FontChnager.textchanger.getText().toString()+ "★·.·´¯`·.·★"));
                    if (sendIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                        startActivity(sendIntent);
                    }
                }
                else if (isWhatsappInstalled) {
                    // Only com.whatsapp was found here. The getPackageInfo call below repeats that
                    // check, so the catch is reached only if the package disappeared between the
                    // two lookups.
                    PackageManager packageManager= getActivity().getPackageManager();
                    try {
                        Intent share= new Intent(Intent.ACTION_SEND);
                        share.setType("text/plain");
                        packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        share.setPackage("com.whatsapp");
                        share.putExtra(Intent.EXTRA_TEXT, "★·.·´¯`·.·★" +FontChnager.textchanger.getText().toString()+ "★·.·´¯`·.·★");
                        startActivity(Intent.createChooser(share, "Share with"));
                    } catch (PackageManager.NameNotFoundException x) {
                        // This Toast uses the activity's application context instead of
                        // getContext() as the overlay handler does; the message is the same.
                        Toast.makeText(getActivity().getApplicationContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // The d2 copy handler works like d1's: the emptiness test reads d2, and the clip is
        // rebuilt from the input. Input "Ali" puts "▁ ▂ ▄ ▅ ▆ ▇ █ Ali █ ▇ ▆ ▅ ▄ ▂ ▁" on the
        // clipboard. Each half of this frame is 14 characters including its space, so an empty
        // input still copies 28 characters.
        d2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (d2.getText().toString().matches("")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                }
                else {
                    ClipboardManager clipboard= (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip= ClipData.newPlainText("text", "▁ ▂ ▄ ▅ ▆ ▇ █ " +FontChnager.textchanger.getText().toString()+ " █ ▇ ▆ ▅ ▄ ▂ ▁");
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The share handler for the d2 frame has the same three branches as shareButton1's; only
        // the frame literal differs. That literal appears four times below, so a frame change must
        // reach all four plus the watcher line and the copy handler.
        shareButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isWhatsappInstalled = appInstalledOrNot("com.whatsapp");
                boolean isW4BInstalled = appInstalledOrNotW4B("com.whatsapp.w4b");

                if (isWhatsappInstalled && isW4BInstalled) {
                    chooser.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        getActivity().getWindow().setNavigationBarColor(getResources().getColor(R.color.acent));
                    }
                    // Tapping shareButton2 leaves this listener on wappbtn until another share
                    // button replaces it, so a later wappbtn tap still sends the d2 frame built
                    // from the input at that moment.
                    wappbtn.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            PackageManager packageManager= getActivity().getPackageManager();
                            try {
                                Intent share= new Intent(Intent.ACTION_SEND);
                                share.setType("text/plain");
                                packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                share.setPackage("com.whatsapp");
                                share.putExtra(Intent.EXTRA_TEXT, "▁ ▂ ▄ ▅ ▆ ▇ █ " +FontChnager.textchanger.getText().toString()+ " █ ▇ ▆ ▅ ▄ ▂ ▁");
                                startActivity(Intent.createChooser(share, "Share with"));
                            } catch (PackageManager.NameNotFoundException x) {
                                Toast.makeText(getContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    wa_buss.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                            sendIntent.setAction(Intent.ACTION_VIEW);
                            sendIntent.setPackage("com.whatsapp.w4b");
                            sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=&text=▁ ▂ ▄ ▅ ▆ ▇ █ " +FontChnager.textchanger.getText().toString()+ " █ ▇ ▆ ▅ ▄ ▂ ▁"));
                            if (sendIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                                startActivity(sendIntent);
                            }
                        }
                    });
                }
                else if (isW4BInstalled) {
                    Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                    sendIntent.setAction(Intent.ACTION_VIEW);
                    sendIntent.setPackage("com.whatsapp.w4b");
                    sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=&text=▁ ▂ ▄ ▅ ▆ ▇ █ " +FontChnager.textchanger.getText().toString()+ " █ ▇ ▆ ▅ ▄ ▂ ▁"));
                    if (sendIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                        startActivity(sendIntent);
                    }
                }
                else if (isWhatsappInstalled) {
                    PackageManager packageManager= getActivity().getPackageManager();
                    try {
                        Intent share= new Intent(Intent.ACTION_SEND);
                        share.setType("text/plain");
                        packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        share.setPackage("com.whatsapp");
                        share.putExtra(Intent.EXTRA_TEXT, "▁ ▂ ▄ ▅ ▆ ▇ █ " +FontChnager.textchanger.getText().toString()+ " █ ▇ ▆ ▅ ▄ ▂ ▁");
                        startActivity(Intent.createChooser(share, "Share with"));
                    } catch (PackageManager.NameNotFoundException x) {
                        Toast.makeText(getContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // d3's prefix and suffix are 19 characters each, spaces included, so an empty input still
        // leaves d3 with 38 characters after the watcher runs. In that state the Toast branch is
        // not taken and 38 characters are copied.
        d3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (d3.getText().toString().matches("")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                }
                else {
                    ClipboardManager clipboard= (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip= ClipData.newPlainText("text", "°°°·.°·..·°¯°·._.· " +FontChnager.textchanger.getText().toString()+ " ·._.·°¯°·.·° .·°°°");
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Nothing in this handler reads d3. It and the watcher build the same string independently
        // from the same literal and the same FontChnager.textchanger value.
        shareButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isWhatsappInstalled = appInstalledOrNot("com.whatsapp");
                boolean isW4BInstalled = appInstalledOrNotW4B("com.whatsapp.w4b");

                if (isWhatsappInstalled && isW4BInstalled) {
                    chooser.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        getActivity().getWindow().setNavigationBarColor(getResources().getColor(R.color.acent));
                    }
                    wappbtn.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            PackageManager packageManager= getActivity().getPackageManager();
                            try {
                                Intent share= new Intent(Intent.ACTION_SEND);
                                share.setType("text/plain");
                                packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                share.setPackage("com.whatsapp");
                                share.putExtra(Intent.EXTRA_TEXT, "°°°·.°·..·°¯°·._.· " +FontChnager.textchanger.getText().toString()+ " ·._.·°¯°·.·° .·°°°");
                                startActivity(Intent.createChooser(share, "Share with"));
                            } catch (PackageManager.NameNotFoundException x) {
                                Toast.makeText(getContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    // The wa_buss listener set here captures nothing from shareButton3's click. It
                    // reads the input again when wa_buss is tapped, so edits made while the
                    // overlay is open are included.
                    wa_buss.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                            sendIntent.setAction(Intent.ACTION_VIEW);
                            sendIntent.setPackage("com.whatsapp.w4b");
                            sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=&text=°°°·.°·..·°¯°·._.· " +FontChnager.textchanger.getText().toString()+ " ·._.·°¯°·.·° .·°°°"));
                            if (sendIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                                startActivity(sendIntent);
                            }
                        }
                    });
                }
                else if (isW4BInstalled) {
                    Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                    sendIntent.setAction(Intent.ACTION_VIEW);
                    sendIntent.setPackage("com.whatsapp.w4b");
                    sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=&text=°°°·.°·..·°¯°·._.· " +FontChnager.textchanger.getText().toString()+ " ·._.·°¯°·.·° .·°°°"));
                    if (sendIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                        startActivity(sendIntent);
                    }
                }
                else if (isWhatsappInstalled) {
                    PackageManager packageManager= getActivity().getPackageManager();
                    try {
                        Intent share= new Intent(Intent.ACTION_SEND);
                        share.setType("text/plain");
                        packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        share.setPackage("com.whatsapp");
                        share.putExtra(Intent.EXTRA_TEXT, "°°°·.°·..·°¯°·._.· " +FontChnager.textchanger.getText().toString()+ " ·._.·°¯°·.·° .·°°°");
                        startActivity(Intent.createChooser(share, "Share with"));
                    } catch (PackageManager.NameNotFoundException x) {
                        Toast.makeText(getContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // The d4 copy handler. With input "Ali" the clipboard gets "ıllıllı Ali ıllıllı", 19
        // characters, the same string the watcher wrote into d4.
        d4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (d4.getText().toString().matches("")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                }
                else {
                    ClipboardManager clipboard= (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip= ClipData.newPlainText("text", "ıllıllı " +FontChnager.textchanger.getText().toString()+ " ıllıllı");
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getContext(),"Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Only the result of the two package checks chooses the path; the text does not matter. An
        // empty input is still shared, as "ıllıllı  ıllıllı".
        shareButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isWhatsappInstalled = appInstalledOrNot("com.whatsapp");
                boolean isW4BInstalled = appInstalledOrNotW4B("com.whatsapp.w4b");

                if (isWhatsappInstalled && isW4BInstalled) {
                    chooser.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        getActivity().getWindow().setNavigationBarColor(getResources().getColor(R.color.acent));
                    }
                    wappbtn.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            PackageManager packageManager= getActivity().getPackageManager();
                            try {
                                Intent share= new Intent(Intent.ACTION_SEND);
                                share.setType("text/plain");
                                packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                share.setPackage("com.whatsapp");
                                share.putExtra(Intent.EXTRA_TEXT, "ıllıllı " +FontChnager.textchanger.getText().toString()+ " ıllıllı");
                                startActivity(Intent.createChooser(share, "Share with"));
                            } catch (PackageManager.NameNotFoundException x) {
                                Toast.makeText(getContext(),"WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    wa_buss.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                            sendIntent.setAction(Intent.ACTION_VIEW);
                            sendIntent.setPackage("com.whatsapp.w4b");
                            sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=&text=ıllıllı " +FontChnager.textchanger.getText().toString()+ " ıllıllı"));
                            if (sendIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                                startActivity(sendIntent);
                            }
                        }
                    });
                }
                else if (isW4BInstalled) {
                    // Every branch builds its own Intent, so no state from a previous tap carries
                    // over into this one.
                    Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                    sendIntent.setAction(Intent.ACTION_VIEW);
                    sendIntent.setPackage("com.whatsapp.w4b");
                    sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=&text=ıllıllı " +FontChnager.textchanger.getText().toString()+ " ıllıllı"));
                    if (sendIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                        startActivity(sendIntent);
                    }
                }
                else if (isWhatsappInstalled) {
                    PackageManager packageManager= getActivity().getPackageManager();
                    try {
                        Intent share= new Intent(Intent.ACTION_SEND);
                        share.setType("text/plain");
                        packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        share.setPackage("com.whatsapp");
                        share.putExtra(Intent.EXTRA_TEXT, "ıllıllı " +FontChnager.textchanger.getText().toString()+ " ıllıllı");
                        startActivity(Intent.createChooser(share, "Share with"));
                    } catch (PackageManager.NameNotFoundException x) {
                        Toast.makeText(getContext(),"WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // d5's prefix "•?((¯°·._.• " and suffix " •._.·°¯))؟•" are 12 characters each. With input
        // "Ali" the clip is 27 characters long, and with an empty input it is 24.
        d5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (d5.getText().toString().matches("")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                }
                else {
                    ClipboardManager clipboard= (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip= ClipData.newPlainText("text", "•?((¯°·._.• " +FontChnager.textchanger.getText().toString()+ " •._.·°¯))؟•");
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The share handler for the d5 frame. With both packages present, tapping it turns the
        // navigation bar R.color.acent until the overlay is tapped. Tapping wappbtn or wa_buss
        // alone leaves the bar colored.
        shareButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isWhatsappInstalled = appInstalledOrNot("com.whatsapp");
                boolean isW4BInstalled = appInstalledOrNotW4B("com.whatsapp.w4b");

                if (isWhatsappInstalled && isW4BInstalled) {
                    chooser.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        getActivity().getWindow().setNavigationBarColor(getResources().getColor(R.color.acent));
                    }
                    wappbtn.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            PackageManager packageManager= getActivity().getPackageManager();
                            try {
                                Intent share= new Intent(Intent.ACTION_SEND);
                                share.setType("text/plain");
                                packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                share.setPackage("com.whatsapp");
                                share.putExtra(Intent.EXTRA_TEXT, "•?((¯°·._.• " +FontChnager.textchanger.getText().toString()+ " •._.·°¯))؟•");
                                startActivity(Intent.createChooser(share, "Share with"));
                            } catch (PackageManager.NameNotFoundException x) {
                                Toast.makeText(getContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    wa_buss.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                            sendIntent.setAction(Intent.ACTION_VIEW);
                            sendIntent.setPackage("com.whatsapp.w4b");
                            sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=&text=•?((¯°·._.• " +FontChnager.textchanger.getText().toString()+ " •._.·°¯))؟•"));
                            if (sendIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                                startActivity(sendIntent);
                            }
                        }
                    });
                }
                else if (isW4BInstalled) {
                    Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                    sendIntent.setAction(Intent.ACTION_VIEW);
                    sendIntent.setPackage("com.whatsapp.w4b");
                    sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=&text=•?((¯°·._.• " +FontChnager.textchanger.getText().toString()+ " •._.·°¯))؟•"));
                    if (sendIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                        startActivity(sendIntent);
                    }
                }
                else if (isWhatsappInstalled) {
                    PackageManager packageManager= getActivity().getPackageManager();
                    try {
                        Intent share= new Intent(Intent.ACTION_SEND);
                        share.setType("text/plain");
                        packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        share.setPackage("com.whatsapp");
                        share.putExtra(Intent.EXTRA_TEXT, "•?((¯°·._.• " +FontChnager.textchanger.getText().toString()+ " •._.·°¯))؟•");
                        startActivity(Intent.createChooser(share, "Share with"));
                    } catch (PackageManager.NameNotFoundException x) {
                        Toast.makeText(getContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // d6 wraps the input in 9-character halves, "▌│█║▌║▌║ " and " ║▌║▌║█│▌". Input "Ali" gives
        // 21 characters; an empty input gives 18.
        d6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (d6.getText().toString().matches("")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                }
                else {
                    ClipboardManager clipboard= (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip= ClipData.newPlainText("text", "▌│█║▌║▌║ " +FontChnager.textchanger.getText().toString()+ " ║▌║▌║█│▌");
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Both checks call getActivity() inside appInstalledOrNot and appInstalledOrNotW4B, so
        // this handler relies on the fragment being attached when the tap is delivered.
        shareButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isWhatsappInstalled = appInstalledOrNot("com.whatsapp");
                boolean isW4BInstalled = appInstalledOrNotW4B("com.whatsapp.w4b");

                if (isWhatsappInstalled && isW4BInstalled) {
                    chooser.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        getActivity().getWindow().setNavigationBarColor(getResources().getColor(R.color.acent));
                    }
                    wappbtn.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            PackageManager packageManager= getActivity().getPackageManager();
                            try {
                                Intent share= new Intent(Intent.ACTION_SEND);
                                share.setType("text/plain");
                                packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                share.setPackage("com.whatsapp");
                                share.putExtra(Intent.EXTRA_TEXT, "▌│█║▌║▌║ " +FontChnager.textchanger.getText().toString()+ " ║▌║▌║█│▌");
                                startActivity(Intent.createChooser(share, "Share with"));
                            } catch (PackageManager.NameNotFoundException x) {
                                Toast.makeText(getContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    wa_buss.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                            sendIntent.setAction(Intent.ACTION_VIEW);
                            sendIntent.setPackage("com.whatsapp.w4b");
                            sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=&text=▌│█║▌║▌║ " +FontChnager.textchanger.getText().toString()+ " ║▌║▌║█│▌"));
                            if (sendIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                                startActivity(sendIntent);
                            }
                        }
                    });
                }
                else if (isW4BInstalled) {
                    Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                    sendIntent.setAction(Intent.ACTION_VIEW);
                    sendIntent.setPackage("com.whatsapp.w4b");
                    sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=&text=▌│█║▌║▌║ " +FontChnager.textchanger.getText().toString()+ " ║▌║▌║█│▌"));
                    if (sendIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                        startActivity(sendIntent);
                    }
                }
                else if (isWhatsappInstalled) {
                    PackageManager packageManager= getActivity().getPackageManager();
                    try {
                        Intent share= new Intent(Intent.ACTION_SEND);
                        share.setType("text/plain");
                        packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        share.setPackage("com.whatsapp");
                        share.putExtra(Intent.EXTRA_TEXT, "▌│█║▌║▌║ " +FontChnager.textchanger.getText().toString()+ " ║▌║▌║█│▌");
                        startActivity(Intent.createChooser(share, "Share with"));
                    } catch (PackageManager.NameNotFoundException x) {
                        Toast.makeText(getContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        d7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (d7.getText().toString().matches("")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                }
                else {
                    ClipboardManager clipboard= (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip= ClipData.newPlainText("text", "×º°”˜`”°º× " +FontChnager.textchanger.getText().toString()+" ×º°”˜`”°º×");
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The share handler for the d7 frame. When only com.whatsapp.w4b is installed it opens the
        // link directly, so the overlay and its buttons are never involved.
        shareButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isWhatsappInstalled = appInstalledOrNot("com.whatsapp");
                boolean isW4BInstalled = appInstalledOrNotW4B("com.whatsapp.w4b");

                if (isWhatsappInstalled && isW4BInstalled) {
                    chooser.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        getActivity().getWindow().setNavigationBarColor(getResources().getColor(R.color.acent));
                    }
                    wappbtn.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            PackageManager packageManager= getActivity().getPackageManager();
                            try {
                                Intent share= new Intent(Intent.ACTION_SEND);
                                share.setType("text/plain");
                                packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                share.setPackage("com.whatsapp");
                                share.putExtra(Intent.EXTRA_TEXT, "×º°”˜`”°º× " +FontChnager.textchanger.getText().toString()+ " ×º°”˜`”°º×");
                                startActivity(Intent.createChooser(share, "Share with"));
                            } catch (PackageManager.NameNotFoundException x) {
                                Toast.makeText(getContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    wa_buss.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                            sendIntent.setAction(Intent.ACTION_VIEW);
                            sendIntent.setPackage("com.whatsapp.w4b");
                            sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=&text=×º°”˜`”°º× " +FontChnager.textchanger.getText().toString()+ " ×º°”˜`”°º×"));
                            if (sendIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                                startActivity(sendIntent);
                            }
                        }
                    });
                }
                else if (isW4BInstalled) {
                    Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                    sendIntent.setAction(Intent.ACTION_VIEW);
                    sendIntent.setPackage("com.whatsapp.w4b");
                    sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=&text=×º°”˜`”°º× " +FontChnager.textchanger.getText().toString()+ " ×º°”˜`”°º×"));
                    if (sendIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                        startActivity(sendIntent);
                    }
                }
                else if (isWhatsappInstalled) {
                    PackageManager packageManager= getActivity().getPackageManager();
                    try {
                        Intent share= new Intent(Intent.ACTION_SEND);
                        share.setType("text/plain");
                        packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        share.setPackage("com.whatsapp");
                        share.putExtra(Intent.EXTRA_TEXT, "×º°”˜`”°º× " +FontChnager.textchanger.getText().toString()+ " ×º°”˜`”°º×");
                        startActivity(Intent.createChooser(share, "Share with"));
                    } catch (PackageManager.NameNotFoundException x) {
                        Toast.makeText(getContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // d8's halves "*•.¸♡ " and " ♡¸.•*" are 6 characters each. Input "Ali" gives "*•.¸♡ Ali
        // ♡¸.•*", 15 characters.
        d8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (d8.getText().toString().matches("")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                }
                else {
                    ClipboardManager clipboard= (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip= ClipData.newPlainText("text", "*•.¸♡ " +FontChnager.textchanger.getText().toString()+ " ♡¸.•*");
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getContext(),"Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The d8 share handler. If neither package is found, every condition is false and the
        // method returns without a Toast, unlike the copy handler's empty case.
        shareButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isWhatsappInstalled = appInstalledOrNot("com.whatsapp");
                boolean isW4BInstalled = appInstalledOrNotW4B("com.whatsapp.w4b");
                if (isWhatsappInstalled && isW4BInstalled) {
                    chooser.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        getActivity().getWindow().setNavigationBarColor(getResources().getColor(R.color.acent));
                    }
                    wappbtn.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            PackageManager packageManager= getActivity().getPackageManager();
                            try {
                                Intent share= new Intent(Intent.ACTION_SEND);
                                share.setType("text/plain");
                                packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                share.setPackage("com.whatsapp");
                                share.putExtra(Intent.EXTRA_TEXT, "*•.¸♡ " +FontChnager.textchanger.getText().toString()+ " ♡¸.•*");
                                startActivity(Intent.createChooser(share, "Share with"));
                            } catch (PackageManager.NameNotFoundException x) {
                                Toast.makeText(getContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    wa_buss.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                            sendIntent.setAction(Intent.ACTION_VIEW);
                            sendIntent.setPackage("com.whatsapp.w4b");
                            sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=&text=*•.¸♡ " +FontChnager.textchanger.getText().toString()+ " ♡¸.•*"));
                            if (sendIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                                startActivity(sendIntent);
                            }
                        }
                    });
                }
                else if (isW4BInstalled) {
                    Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                    sendIntent.setAction(Intent.ACTION_VIEW);
                    sendIntent.setPackage("com.whatsapp.w4b");
                    sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=&text=*•.¸♡ " +FontChnager.textchanger.getText().toString()+ " ♡¸.•*"));
                    if (sendIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                        startActivity(sendIntent);
                    }
                }
                else if (isWhatsappInstalled) {
                    PackageManager packageManager= getActivity().getPackageManager();
                    try {
                        Intent share= new Intent(Intent.ACTION_SEND);
                        share.setType("text/plain");
                        packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        share.setPackage("com.whatsapp");
                        share.putExtra(Intent.EXTRA_TEXT, "*•.¸♡ " +FontChnager.textchanger.getText().toString()+ " ♡¸.•*");
                        startActivity(Intent.createChooser(share, "Share with"));
                    } catch (PackageManager.NameNotFoundException x) {
                        Toast.makeText(getContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // d9 has the shortest halves among the spaced frames, "╰☆☆ " and " ☆☆╮" at 4 characters
        // each, so "Ali" copies as "╰☆☆ Ali ☆☆╮", 11 characters.
        d9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (d9.getText().toString().matches("")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                }
                else {
                    ClipboardManager clipboard= (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip= ClipData.newPlainText("text", "╰☆☆ " +FontChnager.textchanger.getText().toString()+ " ☆☆╮");
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // When both packages exist, this handler's only direct effect is showing the overlay and
        // coloring the bar. Sending happens later, through the listeners it installs on wappbtn
        // and wa_buss.
        shareButton9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isWhatsappInstalled = appInstalledOrNot("com.whatsapp");
                boolean isW4BInstalled = appInstalledOrNotW4B("com.whatsapp.w4b");

                if (isWhatsappInstalled && isW4BInstalled) {
                    chooser.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        getActivity().getWindow().setNavigationBarColor(getResources().getColor(R.color.acent));
                    }
                    wappbtn.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            PackageManager packageManager= getActivity().getPackageManager();
                            try {
                                Intent share= new Intent(Intent.ACTION_SEND);
                                share.setType("text/plain");
                                packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                share.setPackage("com.whatsapp");
                                share.putExtra(Intent.EXTRA_TEXT, "╰☆☆ " +FontChnager.textchanger.getText().toString()+ " ☆☆╮");
                                startActivity(Intent.createChooser(share, "Share with"));
                            } catch (PackageManager.NameNotFoundException x) {
                                Toast.makeText(getContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    wa_buss.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                            sendIntent.setAction(Intent.ACTION_VIEW);
                            sendIntent.setPackage("com.whatsapp.w4b");
                            sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=&text=╰☆☆ " +FontChnager.textchanger.getText().toString()+ " ☆☆╮"));
                            if (sendIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                                startActivity(sendIntent);
                            }
                        }
                    });
                }
                else if (isW4BInstalled) {
                    Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                    sendIntent.setAction(Intent.ACTION_VIEW);
                    sendIntent.setPackage("com.whatsapp.w4b");
                    sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=&text=╰☆☆ " +FontChnager.textchanger.getText().toString()+ " ☆☆╮"));
                    if (sendIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                        startActivity(sendIntent);
                    }
                }
                else if (isWhatsappInstalled) {
                    PackageManager packageManager= getActivity().getPackageManager();
                    try {
                        Intent share= new Intent(Intent.ACTION_SEND);
                        share.setType("text/plain");
                        packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        share.setPackage("com.whatsapp");
                        share.putExtra(Intent.EXTRA_TEXT, "╰☆☆ " +FontChnager.textchanger.getText().toString()+ " ☆☆╮");
                        startActivity(Intent.createChooser(share, "Share with"));
                    } catch (PackageManager.NameNotFoundException x) {
                        Toast.makeText(getContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // d10's halves "(¯´•._.• " and " •._.•´¯)" are 9 characters each. An empty input therefore
        // copies an 18-character string rather than reaching the "Nothing to copy!" branch.
        d10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (d10.getText().toString().matches("")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                }
                else {
                    ClipboardManager clipboard= (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip= ClipData.newPlainText("text", "(¯´•._.• " +FontChnager.textchanger.getText().toString()+ " •._.•´¯)");
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The share handler for the d10 frame. It reuses the shared chooser, wappbtn and wa_buss
        // fields, so only one overlay send target exists at a time across all 26 share buttons.
        shareButton10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isWhatsappInstalled = appInstalledOrNot("com.whatsapp");
                boolean isW4BInstalled = appInstalledOrNotW4B("com.whatsapp.w4b");
                if (isWhatsappInstalled && isW4BInstalled) {
                    chooser.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        getActivity().getWindow().setNavigationBarColor(getResources().getColor(R.color.acent));
                    }
                    wappbtn.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            PackageManager packageManager= getActivity().getPackageManager();
                            try {
                                Intent share= new Intent(Intent.ACTION_SEND);
                                share.setType("text/plain");
                                packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                share.setPackage("com.whatsapp");
                                share.putExtra(Intent.EXTRA_TEXT, "(¯´•._.• " +FontChnager.textchanger.getText().toString()+ " •._.•´¯)");
                                startActivity(Intent.createChooser(share, "Share with"));
                            } catch (PackageManager.NameNotFoundException x) {
                                Toast.makeText(getContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    wa_buss.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                            sendIntent.setAction(Intent.ACTION_VIEW);
                            sendIntent.setPackage("com.whatsapp.w4b");
                            sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=&text=(¯´•._.• " +FontChnager.textchanger.getText().toString()+ " •._.•´¯)"));
                            if (sendIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                                startActivity(sendIntent);
                            }
                        }
                    });
                }
                else if (isW4BInstalled) {
                    Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                    sendIntent.setAction(Intent.ACTION_VIEW);
                    sendIntent.setPackage("com.whatsapp.w4b");
                    sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=&text=(¯´•._.• " +FontChnager.textchanger.getText().toString()+ " •._.•´¯)"));
                    if (sendIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                        startActivity(sendIntent);
                    }
                }
                else if (isWhatsappInstalled) {
                    PackageManager packageManager= getActivity().getPackageManager();
                    try {
                        Intent share= new Intent(Intent.ACTION_SEND);
                        share.setType("text/plain");
                        packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        share.setPackage("com.whatsapp");
                        share.putExtra(Intent.EXTRA_TEXT, "(¯´•._.• " +FontChnager.textchanger.getText().toString()+ " •._.•´¯)");
                        startActivity(Intent.createChooser(share, "Share with"));
                    } catch (PackageManager.NameNotFoundException x) {
                        Toast.makeText(getContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // d11's halves are 13 characters each, with 12 symbols plus a space. Input "Ali" gives a
        // 29-character clip: 13 + 3 + 13.
        d11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (d11.getText().toString().matches("")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                }
                else {
                    ClipboardManager clipboard= (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip= ClipData.newPlainText("text", "¸„.-•~¹°”ˆ˜¨ " +FontChnager.textchanger.getText().toString()+ " ¨˜ˆ”°¹~•-.„¸");
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The share handler for the d11 frame. Its branch checks read the two booleans computed at
        // the start of the click, so all branches see the same check result.
        shareButton11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isWhatsappInstalled = appInstalledOrNot("com.whatsapp");
                boolean isW4BInstalled = appInstalledOrNotW4B("com.whatsapp.w4b");
                if (isWhatsappInstalled && isW4BInstalled) {
                    chooser.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        getActivity().getWindow().setNavigationBarColor(getResources().getColor(R.color.acent));
                    }
                    wappbtn.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            PackageManager packageManager= getActivity().getPackageManager();
                            try {
                                Intent share= new Intent(Intent.ACTION_SEND);
                                share.setType("text/plain");
                                packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                share.setPackage("com.whatsapp");

                                // EXTRA_TEXT carries the framed string to com.whatsapp on this
                                // overlay path. The business path instead embeds the same string
                                // in the link.
                                share.putExtra(Intent.EXTRA_TEXT, "¸„.-•~¹°”ˆ˜¨ " +FontChnager.textchanger.getText().toString()+ " ¨˜ˆ”°¹~•-.„¸");
                                startActivity(Intent.createChooser(share, "Share with"));
                            } catch (PackageManager.NameNotFoundException x) {
                                Toast.makeText(getContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    wa_buss.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                            sendIntent.setAction(Intent.ACTION_VIEW);
                            sendIntent.setPackage("com.whatsapp.w4b");
                            sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=&text=¸„.-•~¹°”ˆ˜¨ " +FontChnager.textchanger.getText().toString()+ " ¨˜ˆ”°¹~•-.„¸"));
                            if (sendIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                                startActivity(sendIntent);
                            }
                        }
                    });
                }
                else if (isW4BInstalled) {
                    Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                    sendIntent.setAction(Intent.ACTION_VIEW);
                    sendIntent.setPackage("com.whatsapp.w4b");
                    sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=&text=¸„.-•~¹°”ˆ˜¨ " +FontChnager.textchanger.getText().toString()+ " ¨˜ˆ”°¹~•-.„¸"));
                    if (sendIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                        startActivity(sendIntent);
                    }
                }
                else if (isWhatsappInstalled) {
                    PackageManager packageManager= getActivity().getPackageManager();
                    try {
                        Intent share= new Intent(Intent.ACTION_SEND);
                        share.setType("text/plain");
                        packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        share.setPackage("com.whatsapp");
                        share.putExtra(Intent.EXTRA_TEXT, "¸„.-•~¹°”ˆ˜¨ " +FontChnager.textchanger.getText().toString()+ " ¨˜ˆ”°¹~•-.„¸");
                        startActivity(Intent.createChooser(share, "Share with"));
                    } catch (PackageManager.NameNotFoundException x) {
                        Toast.makeText(getContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // d12 uses "░▒▓█ " and " █▓▒░", 5 characters each. With "Ali" the clip is "░▒▓█ Ali █▓▒░",
        // 13 characters.
        d12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (d12.getText().toString().matches("")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                }
                else {
                    ClipboardManager clipboard= (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip= ClipData.newPlainText("text", "░▒▓█ " +FontChnager.textchanger.getText().toString()+ " █▓▒░");
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The share handler for the d12 frame. In the com.whatsapp-only branch, createChooser
        // still shows a chooser even though setPackage has already narrowed the intent to a single
        // package.
        shareButton12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isWhatsappInstalled = appInstalledOrNot("com.whatsapp");
                boolean isW4BInstalled = appInstalledOrNotW4B("com.whatsapp.w4b");
                if (isWhatsappInstalled && isW4BInstalled) {
                    chooser.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        getActivity().getWindow().setNavigationBarColor(getResources().getColor(R.color.acent));
                    }
                    wappbtn.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            PackageManager packageManager= getActivity().getPackageManager();
                            try {
                                Intent share= new Intent(Intent.ACTION_SEND);
                                share.setType("text/plain");
                                packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                share.setPackage("com.whatsapp");
                                share.putExtra(Intent.EXTRA_TEXT, "░▒▓█ " +FontChnager.textchanger.getText().toString()+ " █▓▒░");
                                startActivity(Intent.createChooser(share, "Share with"));
                            } catch (PackageManager.NameNotFoundException x) {
                                Toast.makeText(getContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    wa_buss.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                            sendIntent.setAction(Intent.ACTION_VIEW);
                            sendIntent.setPackage("com.whatsapp.w4b");
                            sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=&text=░▒▓█ " +FontChnager.textchanger.getText().toString()+ " █▓▒░"));
                            if (sendIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                                startActivity(sendIntent);
                            }
                        }
                    });
                }
                else if (isW4BInstalled) {
                    Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                    sendIntent.setAction(Intent.ACTION_VIEW);
                    sendIntent.setPackage("com.whatsapp.w4b");
                    sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=&text=░▒▓█ " +FontChnager.textchanger.getText().toString()+ " █▓▒░"));
                    if (sendIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                        startActivity(sendIntent);
                    }
                }
                else if (isWhatsappInstalled) {
                    PackageManager packageManager= getActivity().getPackageManager();
                    try {
                        Intent share= new Intent(Intent.ACTION_SEND);
                        share.setType("text/plain");
                        packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        share.setPackage("com.whatsapp");
                        share.putExtra(Intent.EXTRA_TEXT, "░▒▓█ " +FontChnager.textchanger.getText().toString()+ " █▓▒░");
                        startActivity(Intent.createChooser(share, "Share with"));
                    } catch (PackageManager.NameNotFoundException x) {
                        Toast.makeText(getContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // d13 extends d12's blocks with arrows and lines. Each half is 8 characters, so "Ali"
        // gives "░▒▓█►─═ Ali ═─◄█▓▒░", 19 characters.
        d13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (d13.getText().toString().matches("")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                }
                else {
                    ClipboardManager clipboard= (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip= ClipData.newPlainText("text", "░▒▓█►─═ " +FontChnager.textchanger.getText().toString()+ " ═─◄█▓▒░");
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The share handler for the d13 frame. A failed package check in the com.whatsapp-only
        // branch produces "WhatsApp not Installed", while the business branch fails silently when
        // resolveActivity returns null.
        shareButton13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isWhatsappInstalled = appInstalledOrNot("com.whatsapp");
                boolean isW4BInstalled = appInstalledOrNotW4B("com.whatsapp.w4b");
                if (isWhatsappInstalled && isW4BInstalled) {
                    chooser.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        getActivity().getWindow().setNavigationBarColor(getResources().getColor(R.color.acent));
                    }
                    wappbtn.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            PackageManager packageManager= getActivity().getPackageManager();
                            try {
                                Intent share= new Intent(Intent.ACTION_SEND);
                                share.setType("text/plain");
                                packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                share.setPackage("com.whatsapp");
                                share.putExtra(Intent.EXTRA_TEXT, "░▒▓█►─═ " +FontChnager.textchanger.getText().toString()+ " ═─◄█▓▒░");
                                startActivity(Intent.createChooser(share, "Share with"));
                            } catch (PackageManager.NameNotFoundException x) {
                                Toast.makeText(getContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    wa_buss.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                            sendIntent.setAction(Intent.ACTION_VIEW);
                            sendIntent.setPackage("com.whatsapp.w4b");
                            sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=&text=░▒▓█►─═ " +FontChnager.textchanger.getText().toString()+ " ═─◄█▓▒░"));
                            if (sendIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                                startActivity(sendIntent);
                            }
                        }
                    });
                }
                else if (isW4BInstalled) {
                    Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                    sendIntent.setAction(Intent.ACTION_VIEW);
                    sendIntent.setPackage("com.whatsapp.w4b");
                    sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=&text=░▒▓█►─═ " +FontChnager.textchanger.getText().toString()+ " ═─◄█▓▒░"));
                    if (sendIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                        startActivity(sendIntent);
                    }
                }
                else if (isWhatsappInstalled) {
                    PackageManager packageManager= getActivity().getPackageManager();
                    try {
                        Intent share= new Intent(Intent.ACTION_SEND);
                        share.setType("text/plain");
                        packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        share.setPackage("com.whatsapp");
                        share.putExtra(Intent.EXTRA_TEXT, "░▒▓█►─═ " +FontChnager.textchanger.getText().toString()+ " ═─◄█▓▒░");
                        startActivity(Intent.createChooser(share, "Share with"));
                    } catch (PackageManager.NameNotFoundException x) {
                        Toast.makeText(getContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // d14's halves "★彡 " and " 彡★" are 3 characters each. An empty input still copies "★彡
        // 彡★", 6 characters, because the frame keeps the string non-empty.
        d14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (d14.getText().toString().matches("")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                }
                else {
                    ClipboardManager clipboard= (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip= ClipData.newPlainText("text", "★彡 " +FontChnager.textchanger.getText().toString()+ " 彡★");
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The share handler for the d14 frame, the last one before the numbering skips to 16. The
        // next pair is d16 with shareButton16.
        shareButton14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isWhatsappInstalled = appInstalledOrNot("com.whatsapp");
                boolean isW4BInstalled = appInstalledOrNotW4B("com.whatsapp.w4b");
                if (isWhatsappInstalled && isW4BInstalled) {
                    chooser.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        getActivity().getWindow().setNavigationBarColor(getResources().getColor(R.color.acent));
                    }
                    wappbtn.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            PackageManager packageManager= getActivity().getPackageManager();
                            try {
                                Intent share= new Intent(Intent.ACTION_SEND);
                                share.setType("text/plain");
                                packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                share.setPackage("com.whatsapp");
                                share.putExtra(Intent.EXTRA_TEXT, "★彡 " +FontChnager.textchanger.getText().toString()+ " 彡★");
                                startActivity(Intent.createChooser(share, "Share with"));
                            } catch (PackageManager.NameNotFoundException x) {
                                Toast.makeText(getContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    wa_buss.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                            sendIntent.setAction(Intent.ACTION_VIEW);
                            sendIntent.setPackage("com.whatsapp.w4b");
                            sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=&text=★彡 " +FontChnager.textchanger.getText().toString()+ " 彡★"));
                            if (sendIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                                startActivity(sendIntent);
                            }
                        }
                    });
                }
                else if (isW4BInstalled) {
                    Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                    sendIntent.setAction(Intent.ACTION_VIEW);
                    sendIntent.setPackage("com.whatsapp.w4b");
                    sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=&text=★彡 " +FontChnager.textchanger.getText().toString()+ " 彡★"));
                    if (sendIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                        startActivity(sendIntent);
                    }
                }
                else if (isWhatsappInstalled) {
                    PackageManager packageManager= getActivity().getPackageManager();
                    try {
                        Intent share= new Intent(Intent.ACTION_SEND);
                        share.setType("text/plain");
                        packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        share.setPackage("com.whatsapp");
                        share.putExtra(Intent.EXTRA_TEXT, "★彡 " +FontChnager.textchanger.getText().toString()+ " 彡★");
                        startActivity(Intent.createChooser(share, "Share with"));
                    } catch (PackageManager.NameNotFoundException x) {
                        Toast.makeText(getContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // d16 wraps the input in arrows, 6 characters per half, so "Ali" gives "➶➶➶➶➶ Ali ➷➷➷➷➷",
        // 15 characters.
        d16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (d16.getText().toString().matches("")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                }
                else{
                    ClipboardManager clipboard= (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip= ClipData.newPlainText("text", "➶➶➶➶➶ " +FontChnager.textchanger.getText().toString()+ " ➷➷➷➷➷");
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The share handler for the d16 frame. All three paths use the same "text/plain" or link
        // form regardless of which Unicode symbols the frame contains.
        shareButton16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isWhatsappInstalled = appInstalledOrNot("com.whatsapp");
                boolean isW4BInstalled = appInstalledOrNotW4B("com.whatsapp.w4b");
                if (isWhatsappInstalled && isW4BInstalled) {
                    chooser.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        getActivity().getWindow().setNavigationBarColor(getResources().getColor(R.color.acent));
                    }
                    wappbtn.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            PackageManager packageManager= getActivity().getPackageManager();
                            try {
                                Intent share= new Intent(Intent.ACTION_SEND);
                                share.setType("text/plain");
                                packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                share.setPackage("com.whatsapp");
                                share.putExtra(Intent.EXTRA_TEXT, "➶➶➶➶➶ " +FontChnager.textchanger.getText().toString()+ " ➷➷➷➷➷");
                                startActivity(Intent.createChooser(share, "Share with"));
                            } catch (PackageManager.NameNotFoundException x) {
                                Toast.makeText(getContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    wa_buss.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                            sendIntent.setAction(Intent.ACTION_VIEW);
                            sendIntent.setPackage("com.whatsapp.w4b");
                            sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=&text=➶➶➶➶➶ " +FontChnager.textchanger.getText().toString()+ " ➷➷➷➷➷"));
                            if (sendIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                                startActivity(sendIntent);
                            }
                        }
                    });
                }
                else if (isW4BInstalled) {
                    Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                    sendIntent.setAction(Intent.ACTION_VIEW);
                    sendIntent.setPackage("com.whatsapp.w4b");
                    sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=&text=➶➶➶➶➶ " +FontChnager.textchanger.getText().toString()+ " ➷➷➷➷➷"));
                    if (sendIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                        startActivity(sendIntent);
                    }
                }
                else if (isWhatsappInstalled) {
                    PackageManager packageManager= getActivity().getPackageManager();
                    try {
                        Intent share= new Intent(Intent.ACTION_SEND);
                        share.setType("text/plain");
                        packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        share.setPackage("com.whatsapp");
                        share.putExtra(Intent.EXTRA_TEXT, "➶➶➶➶➶ " +FontChnager.textchanger.getText().toString()+ " ➷➷➷➷➷");
                        startActivity(Intent.createChooser(share, "Share with"));
                    } catch (PackageManager.NameNotFoundException x) {
                        Toast.makeText(getContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // d17 uses 7-character halves, "▀▄▀▄▀▄ " and " ▄▀▄▀▄▀". With "Ali" the clip is 17
        // characters, and with an empty input 14.
        d17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (d17.getText().toString().matches("")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                }
                else {
                    ClipboardManager clipboard= (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip= ClipData.newPlainText("text", "▀▄▀▄▀▄ " +FontChnager.textchanger.getText().toString()+ " ▄▀▄▀▄▀");
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The share handler for the d17 frame. Tapping the overlay after it is shown hides it
        // without sending anything, and wappbtn and wa_buss keep the d17 listeners until another
        // share button replaces them.
        shareButton17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isWhatsappInstalled = appInstalledOrNot("com.whatsapp");
                boolean isW4BInstalled = appInstalledOrNotW4B("com.whatsapp.w4b");
                if (isWhatsappInstalled && isW4BInstalled) {
                    chooser.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        getActivity().getWindow().setNavigationBarColor(getResources().getColor(R.color.acent));
                    }
                    wappbtn.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            PackageManager packageManager= getActivity().getPackageManager();
                            try {
                                Intent share= new Intent(Intent.ACTION_SEND);
                                share.setType("text/plain");
                                packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                share.setPackage("com.whatsapp");
                                share.putExtra(Intent.EXTRA_TEXT, "▀▄▀▄▀▄ " +FontChnager.textchanger.getText().toString()+ " ▄▀▄▀▄▀");
                                startActivity(Intent.createChooser(share, "Share with"));
                            } catch (PackageManager.NameNotFoundException x) {
                                Toast.makeText(getContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    wa_buss.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                            sendIntent.setAction(Intent.ACTION_VIEW);
                            sendIntent.setPackage("com.whatsapp.w4b");
                            sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=&text=▀▄▀▄▀▄ " +FontChnager.textchanger.getText().toString()+ " ▄▀▄▀▄▀"));
                            if (sendIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                                startActivity(sendIntent);
                            }
                        }
                    });
                }
                else if (isW4BInstalled) {
                    Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                    sendIntent.setAction(Intent.ACTION_VIEW);
                    sendIntent.setPackage("com.whatsapp.w4b");
                    sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=&text=▀▄▀▄▀▄ " +FontChnager.textchanger.getText().toString()+ " ▄▀▄▀▄▀"));
                    if (sendIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                        startActivity(sendIntent);
                    }
                }
                else if (isWhatsappInstalled) {
                    PackageManager packageManager= getActivity().getPackageManager();
                    try {
                        Intent share= new Intent(Intent.ACTION_SEND);
                        share.setType("text/plain");
                        packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        share.setPackage("com.whatsapp");
                        share.putExtra(Intent.EXTRA_TEXT, "▀▄▀▄▀▄ " +FontChnager.textchanger.getText().toString()+ " ▄▀▄▀▄▀");
                        startActivity(Intent.createChooser(share, "Share with"));
                    } catch (PackageManager.NameNotFoundException x) {
                        Toast.makeText(getContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // d18 uses the same face, "(-_-)", on both sides with a space each. "Ali" becomes "(-_-)
        // Ali (-_-)", 15 characters.
        d18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (d18.getText().toString().matches("")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                }
                else {
                    ClipboardManager clipboard= (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip= ClipData.newPlainText("text", "(-_-) " +FontChnager.textchanger.getText().toString()+ " (-_-)");
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The share handler for the d18 frame. Because setPackage pins each intent, neither
        // single-package path falls back to another app when the pinned one cannot handle it.
        shareButton18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isWhatsappInstalled = appInstalledOrNot("com.whatsapp");
                boolean isW4BInstalled = appInstalledOrNotW4B("com.whatsapp.w4b");
                if (isWhatsappInstalled && isW4BInstalled) {
                    chooser.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        getActivity().getWindow().setNavigationBarColor(getResources().getColor(R.color.acent));
                    }
                    wappbtn.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            PackageManager packageManager= getActivity().getPackageManager();
                            try {
                                Intent share= new Intent(Intent.ACTION_SEND);
                                share.setType("text/plain");
                                packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                share.setPackage("com.whatsapp");
                                share.putExtra(Intent.EXTRA_TEXT, "(-_-) " +FontChnager.textchanger.getText().toString()+ " (-_-)");
                                startActivity(Intent.createChooser(share, "Share with"));
                            } catch (PackageManager.NameNotFoundException x) {
                                Toast.makeText(getContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    wa_buss.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                            sendIntent.setAction(Intent.ACTION_VIEW);
                            sendIntent.setPackage("com.whatsapp.w4b");
                            sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=&text=(-_-) " +FontChnager.textchanger.getText().toString()+ " (-_-)"));
                            if (sendIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                                startActivity(sendIntent);
                            }
                        }
                    });
                }
                else if (isW4BInstalled) {
                    Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                    sendIntent.setAction(Intent.ACTION_VIEW);
                    sendIntent.setPackage("com.whatsapp.w4b");
                    sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=&text=(-_-) " +FontChnager.textchanger.getText().toString()+ " (-_-)"));
                    if (sendIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                        startActivity(sendIntent);
                    }
                }
                else if (isWhatsappInstalled) {
                    PackageManager packageManager= getActivity().getPackageManager();
                    try {
                        Intent share= new Intent(Intent.ACTION_SEND);
                        share.setType("text/plain");
                        packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        share.setPackage("com.whatsapp");
                        share.putExtra(Intent.EXTRA_TEXT, "(-_-) " +FontChnager.textchanger.getText().toString()+ " (-_-)");
                        startActivity(Intent.createChooser(share, "Share with"));
                    } catch (PackageManager.NameNotFoundException x) {
                        Toast.makeText(getContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // d19 mixes CJK characters into 14-character halves, "-漫~*'¨¯¨'*·舞~ " and "
        // ~舞*'¨¯¨'*·~漫-". Input "Ali" yields a 31-character clip.
        d19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (d19.getText().toString().matches("")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                }
                else {
                    ClipboardManager clipboard= (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip= ClipData.newPlainText("text", "-漫~*'¨¯¨'*·舞~ " +FontChnager.textchanger.getText().toString()+ " ~舞*'¨¯¨'*·~漫-");
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The share handler for the d19 frame. Its text goes into the link unchanged, including
        // the apostrophes and the asterisks.
        shareButton19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isWhatsappInstalled = appInstalledOrNot("com.whatsapp");
                boolean isW4BInstalled = appInstalledOrNotW4B("com.whatsapp.w4b");
                if (isWhatsappInstalled && isW4BInstalled) {
                    chooser.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        getActivity().getWindow().setNavigationBarColor(getResources().getColor(R.color.acent));
                    }
                    wappbtn.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            PackageManager packageManager= getActivity().getPackageManager();
                            try {
                                Intent share= new Intent(Intent.ACTION_SEND);
                                share.setType("text/plain");
                                packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                share.setPackage("com.whatsapp");
                                share.putExtra(Intent.EXTRA_TEXT, "-漫~*'¨¯¨'*·舞~ " +FontChnager.textchanger.getText().toString()+ " ~舞*'¨¯¨'*·~漫-");
                                startActivity(Intent.createChooser(share, "Share with"));
                            } catch (PackageManager.NameNotFoundException x) {
                                Toast.makeText(getContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    wa_buss.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                            sendIntent.setAction(Intent.ACTION_VIEW);
                            sendIntent.setPackage("com.whatsapp.w4b");
                            sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=&text=-漫~*'¨¯¨'*·舞~ " +FontChnager.textchanger.getText().toString()+ " ~舞*'¨¯¨'*·~漫-"));
                            if (sendIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                                startActivity(sendIntent);
                            }
                        }
                    });
                }
                else if (isW4BInstalled) {
                    Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                    sendIntent.setAction(Intent.ACTION_VIEW);
                    sendIntent.setPackage("com.whatsapp.w4b");
                    sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=&text=-漫~*'¨¯¨'*·舞~ " +FontChnager.textchanger.getText().toString()+ " ~舞*'¨¯¨'*·~漫-"));
                    if (sendIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                        startActivity(sendIntent);
                    }
                }
                else if (isWhatsappInstalled) {
                    PackageManager packageManager= getActivity().getPackageManager();
                    try {
                        Intent share= new Intent(Intent.ACTION_SEND);
                        share.setType("text/plain");
                        packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        share.setPackage("com.whatsapp");
                        share.putExtra(Intent.EXTRA_TEXT, "-漫~*'¨¯¨'*·舞~ " +FontChnager.textchanger.getText().toString()+ " ~舞*'¨¯¨'*·~漫-");
                        startActivity(Intent.createChooser(share, "Share with"));
                    } catch (PackageManager.NameNotFoundException x) {
                        Toast.makeText(getContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        d20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (d20.getText().toString().matches("")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                }
                else {
                    ClipboardManager clipboard= (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip= ClipData.newPlainText("text", "๑۞๑,¸¸,ø¤º°`°๑۩ " +FontChnager.textchanger.getText().toString()+ " ๑۩ ,¸¸,ø¤º°`°๑۞๑");
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        shareButton20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isWhatsappInstalled = appInstalledOrNot("com.whatsapp");
                boolean isW4BInstalled = appInstalledOrNotW4B("com.whatsapp.w4b");
                if (isWhatsappInstalled && isW4BInstalled) {
                    chooser.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        getActivity().getWindow().setNavigationBarColor(getResources().getColor(R.color.acent));
                    }
                    wappbtn.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            PackageManager packageManager= getActivity().getPackageManager();
                            try {
                                Intent share= new Intent(Intent.ACTION_SEND);
                                share.setType("text/plain");
                                packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                share.setPackage("com.whatsapp");
                                share.putExtra(Intent.EXTRA_TEXT, "๑۞๑,¸¸,ø¤º°`°๑۩ " +FontChnager.textchanger.getText().toString()+ " ๑۩ ,¸¸,ø¤º°`°๑۞๑");
                                startActivity(Intent.createChooser(share, "Share with"));
                            } catch (PackageManager.NameNotFoundException x) {
                                Toast.makeText(getContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    wa_buss.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                            sendIntent.setAction(Intent.ACTION_VIEW);
                            sendIntent.setPackage("com.whatsapp.w4b");
                            sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=&text=๑۞๑,¸¸,ø¤º°`°๑۩ " +FontChnager.textchanger.getText().toString()+ " ๑۩ ,¸¸,ø¤º°`°๑۞๑"));
                            if (sendIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                                startActivity(sendIntent);
                            }
                        }
                    });
                }
                else if (isW4BInstalled) {
                    Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                    sendIntent.setAction(Intent.ACTION_VIEW);
                    sendIntent.setPackage("com.whatsapp.w4b");
                    sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=&text=๑۞๑,¸¸,ø¤º°`°๑۩ " +FontChnager.textchanger.getText().toString()+ " ๑۩ ,¸¸,ø¤º°`°๑۞๑"));
                    if (sendIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                        startActivity(sendIntent);
                    }
                }
                else if (isWhatsappInstalled) {
                    PackageManager packageManager= getActivity().getPackageManager();
                    try {
                        Intent share= new Intent(Intent.ACTION_SEND);
                        share.setType("text/plain");
                        packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        share.setPackage("com.whatsapp");
                        share.putExtra(Intent.EXTRA_TEXT, "๑۞๑,¸¸,ø¤º°`°๑۩ " +FontChnager.textchanger.getText().toString()+ " ๑۩ ,¸¸,ø¤º°`°๑۞๑");
                        startActivity(Intent.createChooser(share, "Share with"));
                    } catch (PackageManager.NameNotFoundException x) {
                        Toast.makeText(getContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // The d21 copy handler. With an empty input the clip is "【｡_｡】【｡_｡】", 10 characters,
        // because this frame adds no spaces.
        d21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (d21.getText().toString().matches("")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                }
                else {
                    ClipboardManager clipboard= (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip= ClipData.newPlainText("text", "【｡_｡】" +FontChnager.textchanger.getText().toString()+ "【｡_｡】");
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The share handler for the d21 frame. Like d1 and d14, it sends the frame even when the
        // input is empty, because nothing here checks the input.
        shareButton21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isWhatsappInstalled = appInstalledOrNot("com.whatsapp");
                boolean isW4BInstalled = appInstalledOrNotW4B("com.whatsapp.w4b");
                if (isWhatsappInstalled && isW4BInstalled) {
                    chooser.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        getActivity().getWindow().setNavigationBarColor(getResources().getColor(R.color.acent));
                    }
                    wappbtn.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            PackageManager packageManager= getActivity().getPackageManager();
                            try {
                                Intent share= new Intent(Intent.ACTION_SEND);
                                share.setType("text/plain");
                                packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                share.setPackage("com.whatsapp");

                                // On the overlay path the text is read when wappbtn is tapped.
                                // With input "Ali" the extra is "【｡_｡】Ali【｡_｡】".
                                share.putExtra(Intent.EXTRA_TEXT, "【｡_｡】" +FontChnager.textchanger.getText().toString()+ "【｡_｡】");
                                startActivity(Intent.createChooser(share, "Share with"));
                            } catch (PackageManager.NameNotFoundException x) {
                                Toast.makeText(getContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    wa_buss.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                            sendIntent.setAction(Intent.ACTION_VIEW);
                            sendIntent.setPackage("com.whatsapp.w4b");
                            sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=&text=【｡_｡】" +FontChnager.textchanger.getText().toString()+ "【｡_｡】"));
                            if (sendIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                                startActivity(sendIntent);
                            }
                        }
                    });
                }
                else if (isW4BInstalled) {
                    Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                    sendIntent.setAction(Intent.ACTION_VIEW);
                    sendIntent.setPackage("com.whatsapp.w4b");
                    sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=&text=【｡_｡】" +FontChnager.textchanger.getText().toString()+ "【｡_｡】"));
                    if (sendIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                        startActivity(sendIntent);
                    }
                }
                else if (isWhatsappInstalled) {
                    PackageManager packageManager= getActivity().getPackageManager();
                    try {
                        Intent share= new Intent(Intent.ACTION_SEND);
                        share.setType("text/plain");
                        packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        share.setPackage("com.whatsapp");
                        share.putExtra(Intent.EXTRA_TEXT, "【｡_｡】" +FontChnager.textchanger.getText().toString()+ "【｡_｡】");
                        startActivity(Intent.createChooser(share, "Share with"));
                    } catch (PackageManager.NameNotFoundException x) {
                        Toast.makeText(getContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // d22's halves "◦•●◉✿ " and " ✿◉●•◦" are 6 characters each. "Ali" copies as "◦•●◉✿ Ali
        // ✿◉●•◦", 15 characters.
        d22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (d22.getText().toString().matches("")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                }
                else {
                    ClipboardManager clipboard= (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip= ClipData.newPlainText("text", "◦•●◉✿ " +FontChnager.textchanger.getText().toString()+ " ✿◉●•◦");
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The share handler for the d22 frame. Reopening the overlay from here while it is already
        // visible only sets VISIBLE again and replaces the two button listeners.
        shareButton22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isWhatsappInstalled = appInstalledOrNot("com.whatsapp");
                boolean isW4BInstalled = appInstalledOrNotW4B("com.whatsapp.w4b");
                if (isWhatsappInstalled && isW4BInstalled) {
                    chooser.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        getActivity().getWindow().setNavigationBarColor(getResources().getColor(R.color.acent));
                    }
                    wappbtn.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            PackageManager packageManager= getActivity().getPackageManager();
                            try {
                                Intent share= new Intent(Intent.ACTION_SEND);
                                share.setType("text/plain");
                                packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                share.setPackage("com.whatsapp");
                                share.putExtra(Intent.EXTRA_TEXT, "◦•●◉✿ " +FontChnager.textchanger.getText().toString()+ " ✿◉●•◦");
                                startActivity(Intent.createChooser(share, "Share with"));
                            } catch (PackageManager.NameNotFoundException x) {
                                Toast.makeText(getContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    wa_buss.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                            sendIntent.setAction(Intent.ACTION_VIEW);
                            sendIntent.setPackage("com.whatsapp.w4b");
                            sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=&text=◦•●◉✿ " +FontChnager.textchanger.getText().toString()+ " ✿◉●•◦"));
                            if (sendIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                                startActivity(sendIntent);
                            }
                        }
                    });
                }
                else if (isW4BInstalled) {
                    Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                    sendIntent.setAction(Intent.ACTION_VIEW);
                    sendIntent.setPackage("com.whatsapp.w4b");
                    sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=&text=◦•●◉✿ " +FontChnager.textchanger.getText().toString()+ " ✿◉●•◦"));
                    if (sendIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                        startActivity(sendIntent);
                    }
                }
                else if (isWhatsappInstalled) {
                    PackageManager packageManager= getActivity().getPackageManager();
                    try {
                        Intent share= new Intent(Intent.ACTION_SEND);
                        share.setType("text/plain");
                        packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        share.setPackage("com.whatsapp");
                        share.putExtra(Intent.EXTRA_TEXT, "◦•●◉✿ " +FontChnager.textchanger.getText().toString()+ " ✿◉●•◦");
                        startActivity(Intent.createChooser(share, "Share with"));
                    } catch (PackageManager.NameNotFoundException x) {
                        Toast.makeText(getContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // d23 repeats "╚»★«╝" on both sides in the same order rather than mirroring it. "Ali"
        // gives "╚»★«╝ Ali ╚»★«╝", 15 characters.
        d23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (d23.getText().toString().matches("")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                }
                else {
                    ClipboardManager clipboard= (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip= ClipData.newPlainText("text", "╚»★«╝ " +FontChnager.textchanger.getText().toString()+ " ╚»★«╝");
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The share handler for the d23 frame. As with every share button, sending through the
        // overlay needs two taps: this one, then wappbtn or wa_buss.
        shareButton23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isWhatsappInstalled = appInstalledOrNot("com.whatsapp");
                boolean isW4BInstalled = appInstalledOrNotW4B("com.whatsapp.w4b");
                if (isWhatsappInstalled && isW4BInstalled) {
                    chooser.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        getActivity().getWindow().setNavigationBarColor(getResources().getColor(R.color.acent));
                    }
                    wappbtn.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            PackageManager packageManager= getActivity().getPackageManager();
                            try {
                                Intent share= new Intent(Intent.ACTION_SEND);
                                share.setType("text/plain");
                                packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                share.setPackage("com.whatsapp");
                                share.putExtra(Intent.EXTRA_TEXT, "╚»★«╝ " +FontChnager.textchanger.getText().toString()+ " ╚»★«╝");
                                startActivity(Intent.createChooser(share, "Share with"));
                            } catch (PackageManager.NameNotFoundException x) {
                                Toast.makeText(getContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    wa_buss.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                            sendIntent.setAction(Intent.ACTION_VIEW);
                            sendIntent.setPackage("com.whatsapp.w4b");
                            sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=&text=╚»★«╝ " +FontChnager.textchanger.getText().toString()+ " ╚»★«╝"));
                            if (sendIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                                startActivity(sendIntent);
                            }
                        }
                    });
                }
                else if (isW4BInstalled) {
                    Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                    sendIntent.setAction(Intent.ACTION_VIEW);
                    sendIntent.setPackage("com.whatsapp.w4b");
                    sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=&text=╚»★«╝ " +FontChnager.textchanger.getText().toString()+ " ╚»★«╝"));
                    if (sendIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                        startActivity(sendIntent);
                    }
                }
                else if (isWhatsappInstalled) {
                    PackageManager packageManager= getActivity().getPackageManager();
                    try {
                        Intent share= new Intent(Intent.ACTION_SEND);
                        share.setType("text/plain");
                        packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        share.setPackage("com.whatsapp");
                        share.putExtra(Intent.EXTRA_TEXT, "╚»★«╝ " +FontChnager.textchanger.getText().toString()+ " ╚»★«╝");
                        startActivity(Intent.createChooser(share, "Share with"));
                    } catch (PackageManager.NameNotFoundException x) {
                        Toast.makeText(getContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // The d24 copy handler. It produces the same clip as d27's handler for the same input,
        // since both use one frame literal.
        d24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (d24.getText().toString().matches("")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                }
                else {
                    ClipboardManager clipboard= (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip= ClipData.newPlainText("text", "ღ(¯`◕‿◕´¯) ♫ ♪ ♫ " +FontChnager.textchanger.getText().toString()+ " ♫ ♪ ♫ (¯`◕‿◕´¯)ღ");
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The share handler for the d24 frame. Its output matches shareButton27's for the same
        // input, so either button sends the same text.
        shareButton24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isWhatsappInstalled = appInstalledOrNot("com.whatsapp");
                boolean isW4BInstalled = appInstalledOrNotW4B("com.whatsapp.w4b");
                if (isWhatsappInstalled && isW4BInstalled) {
                    chooser.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        getActivity().getWindow().setNavigationBarColor(getResources().getColor(R.color.acent));
                    }
                    wappbtn.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            PackageManager packageManager= getActivity().getPackageManager();
                            try {
                                Intent share= new Intent(Intent.ACTION_SEND);
                                share.setType("text/plain");
                                packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                share.setPackage("com.whatsapp");
                                share.putExtra(Intent.EXTRA_TEXT, "ღ(¯`◕‿◕´¯) ♫ ♪ ♫ " +FontChnager.textchanger.getText().toString()+ " ♫ ♪ ♫ (¯`◕‿◕´¯)ღ");
                                startActivity(Intent.createChooser(share, "Share with"));
                            } catch (PackageManager.NameNotFoundException x) {
                                Toast.makeText(getContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    wa_buss.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                            sendIntent.setAction(Intent.ACTION_VIEW);
                            sendIntent.setPackage("com.whatsapp.w4b");
                            sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=&text=ღ(¯`◕‿◕´¯) ♫ ♪ ♫ " +FontChnager.textchanger.getText().toString()+ " ♫ ♪ ♫ (¯`◕‿◕´¯)ღ"));
                            if (sendIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                                startActivity(sendIntent);
                            }
                        }
                    });
                }
                else if (isW4BInstalled) {
                    Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                    sendIntent.setAction(Intent.ACTION_VIEW);
                    sendIntent.setPackage("com.whatsapp.w4b");
                    sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=&text=ღ(¯`◕‿◕´¯) ♫ ♪ ♫ " +FontChnager.textchanger.getText().toString()+ " ♫ ♪ ♫ (¯`◕‿◕´¯)ღ"));
                    if (sendIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                        startActivity(sendIntent);
                    }
                }
                else if (isWhatsappInstalled) {
                    PackageManager packageManager= getActivity().getPackageManager();
                    try {
                        Intent share= new Intent(Intent.ACTION_SEND);
                        share.setType("text/plain");
                        packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        share.setPackage("com.whatsapp");
                        share.putExtra(Intent.EXTRA_TEXT, "ღ(¯`◕‿◕´¯) ♫ ♪ ♫ " +FontChnager.textchanger.getText().toString()+ " ♫ ♪ ♫ (¯`◕‿◕´¯)ღ");
                        startActivity(Intent.createChooser(share, "Share with"));
                    } catch (PackageManager.NameNotFoundException x) {
                        Toast.makeText(getContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // d25's halves "«-(¯`v´¯)-« " and " »-(¯`v´¯)-»" are 12 characters each, with different
        // outer guillemets on each side. "Ali" gives a 27-character clip.
        d25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (d25.getText().toString().matches("")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                }
                else {
                    ClipboardManager clipboard= (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip= ClipData.newPlainText("text", "«-(¯`v´¯)-« " +FontChnager.textchanger.getText().toString()+ " »-(¯`v´¯)-»");
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The share handler for the d25 frame. The business link carries the backtick and
        // parentheses exactly as they appear in the literal.
        shareButton25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isWhatsappInstalled = appInstalledOrNot("com.whatsapp");
                boolean isW4BInstalled = appInstalledOrNotW4B("com.whatsapp.w4b");
                if (isWhatsappInstalled && isW4BInstalled) {
                    chooser.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        getActivity().getWindow().setNavigationBarColor(getResources().getColor(R.color.acent));
                    }
                    wappbtn.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            PackageManager packageManager= getActivity().getPackageManager();
                            try {
                                Intent share= new Intent(Intent.ACTION_SEND);
                                share.setType("text/plain");
                                packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                share.setPackage("com.whatsapp");
                                share.putExtra(Intent.EXTRA_TEXT, "«-(¯`v´¯)-« " +FontChnager.textchanger.getText().toString()+ " »-(¯`v´¯)-»");
                                startActivity(Intent.createChooser(share, "Share with"));
                            } catch (PackageManager.NameNotFoundException x) {
                                Toast.makeText(getContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    wa_buss.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                            sendIntent.setAction(Intent.ACTION_VIEW);
                            sendIntent.setPackage("com.whatsapp.w4b");
                            sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=&text=«-(¯`v´¯)-« " +FontChnager.textchanger.getText().toString()+ " »-(¯`v´¯)-»"));
                            if (sendIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                                startActivity(sendIntent);
                            }
                        }
                    });
                }
                else if (isW4BInstalled) {
                    Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                    sendIntent.setAction(Intent.ACTION_VIEW);
                    sendIntent.setPackage("com.whatsapp.w4b");
                    sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=&text=«-(¯`v´¯)-« " +FontChnager.textchanger.getText().toString()+ " »-(¯`v´¯)-»"));
                    if (sendIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                        startActivity(sendIntent);
                    }
                }
                else if (isWhatsappInstalled) {
                    PackageManager packageManager= getActivity().getPackageManager();
                    try {
                        Intent share= new Intent(Intent.ACTION_SEND);
                        share.setType("text/plain");
                        packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        share.setPackage("com.whatsapp");
                        share.putExtra(Intent.EXTRA_TEXT, "«-(¯`v´¯)-« " +FontChnager.textchanger.getText().toString()+ " »-(¯`v´¯)-»");
                        startActivity(Intent.createChooser(share, "Share with"));
                    } catch (PackageManager.NameNotFoundException x) {
                        Toast.makeText(getContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        d26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (d26.getText().toString().matches("")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                }
                else {
                    ClipboardManager clipboard= (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip= ClipData.newPlainText("text", "✿.｡.:* ☆:**:. " +FontChnager.textchanger.getText().toString()+ " .:**:.☆*.:｡.✿");
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        shareButton26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isWhatsappInstalled = appInstalledOrNot("com.whatsapp");
                boolean isW4BInstalled = appInstalledOrNotW4B("com.whatsapp.w4b");
                if (isWhatsappInstalled && isW4BInstalled) {
                    chooser.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        getActivity().getWindow().setNavigationBarColor(getResources().getColor(R.color.acent));
                    }
                    wappbtn.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            PackageManager packageManager= getActivity().getPackageManager();
                            try {
                                Intent share= new Intent(Intent.ACTION_SEND);
                                share.setType("text/plain");
                                packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                share.setPackage("com.whatsapp");
                                share.putExtra(Intent.EXTRA_TEXT, "✿.｡.:* ☆:**:. " +FontChnager.textchanger.getText().toString()+ " .:**:.☆*.:｡.✿");
                                startActivity(Intent.createChooser(share, "Share with"));
                            } catch (PackageManager.NameNotFoundException x) {
                                Toast.makeText(getContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    wa_buss.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                            sendIntent.setAction(Intent.ACTION_VIEW);
                            sendIntent.setPackage("com.whatsapp.w4b");
                            sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=&text=✿.｡.:* ☆:**:. " +FontChnager.textchanger.getText().toString()+ " .:**:.☆*.:｡.✿"));
                            if (sendIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                                startActivity(sendIntent);
                            }
                        }
                    });
                }
                else if (isW4BInstalled) {
                    Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                    sendIntent.setAction(Intent.ACTION_VIEW);
                    sendIntent.setPackage("com.whatsapp.w4b");
                    sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=&text=✿.｡.:* ☆:**:. " +FontChnager.textchanger.getText().toString()+ " .:**:.☆*.:｡.✿"));
                    if (sendIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                        startActivity(sendIntent);
                    }
                }
                else if (isWhatsappInstalled) {
                    PackageManager packageManager= getActivity().getPackageManager();
                    try {
                        Intent share= new Intent(Intent.ACTION_SEND);
                        share.setType("text/plain");
                        packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        share.setPackage("com.whatsapp");
                        share.putExtra(Intent.EXTRA_TEXT, "✿.｡.:* ☆:**:. " +FontChnager.textchanger.getText().toString()+ " .:**:.☆*.:｡.✿");
                        startActivity(Intent.createChooser(share, "Share with"));
                    } catch (PackageManager.NameNotFoundException x) {
                        Toast.makeText(getContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // The d27 copy handler, the last of the 26. The emptiness test reads d27 itself, even
        // though its content always equals d24's once the watcher has run.
        d27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (d27.getText().toString().matches("")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                }
                else {
                    ClipboardManager clipboard= (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip= ClipData.newPlainText("text", "ღ(¯`◕‿◕´¯) ♫ ♪ ♫ " +FontChnager.textchanger.getText().toString()+ " ♫ ♪ ♫ (¯`◕‿◕´¯)ღ");
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The share handler for the d27 frame, the last listener wired before onCreateView
        // returns. Its paths and literals match shareButton24's.
        shareButton27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isWhatsappInstalled = appInstalledOrNot("com.whatsapp");
                boolean isW4BInstalled = appInstalledOrNotW4B("com.whatsapp.w4b");
                if (isWhatsappInstalled && isW4BInstalled) {
                    chooser.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        getActivity().getWindow().setNavigationBarColor(getResources().getColor(R.color.acent));
                    }
                    wappbtn.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            PackageManager packageManager= getActivity().getPackageManager();
                            try {
                                Intent share= new Intent(Intent.ACTION_SEND);
                                share.setType("text/plain");
                                packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                share.setPackage("com.whatsapp");
                                share.putExtra(Intent.EXTRA_TEXT, "ღ(¯`◕‿◕´¯) ♫ ♪ ♫ " +FontChnager.textchanger.getText().toString()+ " ♫ ♪ ♫ (¯`◕‿◕´¯)ღ");
                                startActivity(Intent.createChooser(share, "Share with"));
                            } catch (PackageManager.NameNotFoundException x) {
                                Toast.makeText(getContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    wa_buss.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                            sendIntent.setAction(Intent.ACTION_VIEW);
                            sendIntent.setPackage("com.whatsapp.w4b");
                            sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=&text=ღ(¯`◕‿◕´¯) ♫ ♪ ♫ " +FontChnager.textchanger.getText().toString()+ " ♫ ♪ ♫ (¯`◕‿◕´¯)ღ"));
                            if (sendIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                                startActivity(sendIntent);
                            }
                        }
                    });
                }
                else if (isW4BInstalled) {
                    Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                    sendIntent.setAction(Intent.ACTION_VIEW);
                    sendIntent.setPackage("com.whatsapp.w4b");
                    sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=&text=ღ(¯`◕‿◕´¯) ♫ ♪ ♫ " +FontChnager.textchanger.getText().toString()+ " ♫ ♪ ♫ (¯`◕‿◕´¯)ღ"));
                    if (sendIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                        startActivity(sendIntent);
                    }
                }
                else if (isWhatsappInstalled) {
                    PackageManager packageManager= getActivity().getPackageManager();
                    try {
                        Intent share= new Intent(Intent.ACTION_SEND);
                        share.setType("text/plain");
                        packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        share.setPackage("com.whatsapp");
                        share.putExtra(Intent.EXTRA_TEXT, "ღ(¯`◕‿◕´¯) ♫ ♪ ♫ " +FontChnager.textchanger.getText().toString()+ " ♫ ♪ ♫ (¯`◕‿◕´¯)ღ");
                        startActivity(Intent.createChooser(share, "Share with"));
                    } catch (PackageManager.NameNotFoundException x) {
                        Toast.makeText(getContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // The view is returned only after every listener is set. The framework attaches it to
        // container, which is why inflate was called with attachToRoot false.
        return view;
    }

    /**
     * Forwards the Uri to the host only while the fragment is attached. Between onDetach and the
     * next onAttach, mListener is null and the call does nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        // The superclass call comes first, so the fragment is attached to its host before the
        // interface check below can throw.
        super.onAttach(context);
        // The cast below is reached only when the host implements the interface, so it cannot
        // throw ClassCastException.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            // A host that does not implement OnFragmentInteractionListener stops attachment here.
            // The exception message starts with the host's toString() result.
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference drops the link to the detached host and turns onButtonPressed
        // into a no-op until the next onAttach.
        mListener = null;
    }

    /**
     * Returns true when the package manager finds the package and false on NameNotFoundException.
     * The fragment must be attached, since getActivity() is dereferenced.
     */
    public boolean appInstalledOrNot(String packageName) {
        PackageManager packageManager= getActivity().getPackageManager();
        try {
            // GET_ACTIVITIES asks for the package's activity list, which is discarded; only
            // whether the lookup throws matters. For "com.whatsapp" on a device without it, the
            // exception is caught and false is returned.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Its body is the same as appInstalledOrNot's, so both return the same answer for any name.
     * The share handlers call this one only with "com.whatsapp.w4b".
     */
    public boolean appInstalledOrNotW4B(String packageName) {
        PackageManager packageManager= getActivity().getPackageManager();
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * onButtonPressed calls this with the Uri it was given, and the host activity supplies the
         * implementation.
         */
        void onFragmentInteraction(Uri uri);
    }
}
