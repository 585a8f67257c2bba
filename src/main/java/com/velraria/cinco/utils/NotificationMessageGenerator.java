/*
 * Turns a push-notification JSON object into display values and hands them to a listener.
 * generateNotificationMessage first has parseData map the JSON onto a NotificationItems with Gson
 * and store it in a field that both methods share. It then reads that item's fields, picks the
 * media URL and builds the message text in stages, where later resource and action checks
 * overwrite earlier results. Everything goes out in one listener call, together with the fixed
 * title and the parsed item.
 */
package com.velraria.cinco.utils;

import android.content.Context;
import android.text.Html;

import com.google.gson.Gson;
import com.velraria.cinco.interfaces.NotificationJsonListener;
import com.velraria.cinco.model.NotificationItems;

import java.util.Objects;

import org.json.JSONObject;

public class NotificationMessageGenerator {
    private Context mContext;
    private NotificationJsonListener notificationJsonListener;
    /**
     * Replaced on every parseData call, so it only reflects the JSON passed most recently.
     */
    NotificationItems notificationItems;
    public NotificationMessageGenerator(Context context, NotificationJsonListener notificationJsonListener) {
        this.mContext=context;
        this.notificationJsonListener=notificationJsonListener;
    }

    public void parseData(JSONObject json) {
        // Reset first so that a null JSON leaves an empty item rather than the previous
        // notification's data.
        notificationItems=new NotificationItems();

        if(json!=null){
            Gson gson = new Gson();

            // String.valueOf calls json.toString(), so Gson parses the serialized JSON text.
            notificationItems =  gson.fromJson(String.valueOf(json), NotificationItems.class);

        }
    }

    public void generateNotificationMessage(JSONObject json) {
        parseData(json);

        // NOTIFICATION_ID must hold a decimal integer string, or Integer.parseInt throws a
        // NumberFormatException that nothing here catches.
        int notificationId = Integer.parseInt(notificationItems.getNOTIFICATION_ID());

        String title="Velraria";
        String firstname=notificationItems.getFIRSTNAME();

        String fromuser=notificationItems.getFROM_USER();

        String actiontype=notificationItems.getACTION_TYPE();
        String resourcetype=notificationItems.getRESOURCE_TYPE();
        String photo=notificationItems.getPHOTO();

        String updttm=notificationItems.getUPDTTM();

        String resourcelinkid=notificationItems.getRESOURCE_LINK_ID();
        String resourcename=notificationItems.getRESOURCE_NAME();
        String message=notificationItems.getMessageHtml();
        String actionmessages=notificationItems.getACTION_TYPE();
        String mediapush_status=notificationItems.getIS_MEDIA_PUSH();
        String media_url="";

        // Only "Y", in any case, selects MEDIA_URL; every other value, null included, leaves
        // media_url empty.
        if (mediapush_status!=null&&mediapush_status.equalsIgnoreCase("Y")) {
            media_url=notificationItems.getMEDIA_URL();

        } else if ("N".equalsIgnoreCase(mediapush_status)) {
            media_url="";

        }

        try {


            // Html.fromHtml(...).toString() strips the markup, and "Y" prefixes the first name and
            // a space. A null IS_SHOW_NAME makes requireNonNull throw; the catch swallows it and
            // message stays the raw HTML.
            if(Objects.requireNonNull(notificationItems.getIS_SHOW_NAME()).equalsIgnoreCase("Y")){
                message=firstname+" "+ Html.fromHtml(message).toString();
            }
            if (notificationItems.getIS_SHOW_NAME().equalsIgnoreCase("N")) {

                message = Html.fromHtml(notificationItems.getMessageHtml()).toString();
            }
        }catch (Exception e){
            e.printStackTrace();
        }




        // From here on resourcetype, and in most checks actiontype, must be non-null, because
        // equals is called on them.
        if (resourcetype.equals("COLLECTION")) {

        }

        if (resourcetype.equals("FEED")) {

            if (actiontype.equals("AWSM")) {



            }
        }

        if (resourcetype.equals("FEED")) {

            if (actiontype.equals("COMMENT")) {



            }
        }




        if (resourcetype.equals("PORTFOLIO")) {

            if (actiontype.equals("FOLLOW")) {

            }
        }




        if (resourcetype.equals("LEADERBOARD")) {

            // This and the later matched branches replace the name-prefixed text with the stripped
            // message alone, so the first name is dropped for these types.
            message = Html.fromHtml(notificationItems.getMessageHtml()).toString();




        }
        if(resourcetype.equals("FEED")&&actiontype.equals("ADDBEST")){
            try {
                message = Html.fromHtml(notificationItems.getMessageHtml()).toString();
            }catch (Exception e){
                e.printStackTrace();
            }
        }



        if(resourcetype.equals("CHALLENGE")&&!actiontype.equals("CREATED")){


            if(actiontype.equals("EXPIRE_SOON_TODAY")){
                message = Html.fromHtml(notificationItems.getMessageHtml()).toString();
            }else if(actiontype.equals("EXPIRED")){
                message = Html.fromHtml(notificationItems.getMessageHtml()).toString();
            }else if(actiontype.equals("CHALLENGE_TOP")){
                message = Html.fromHtml(notificationItems.getMessageHtml()).toString();
            }else if(actiontype.equals("CHALLENGE_TOP_3")){
                message = Html.fromHtml(notificationItems.getMessageHtml()).toString();
            }
        }

        if(resourcetype.equals("FEED")&&actiontype.equals("CHALLENGE")){


            // Unlike the other branches, this passes the HTML through unstripped.
            message = notificationItems.getMessageHtml();


        }




        if(resourcetype.equals("PORTFOLIO")){
            if (actiontype.equals("MILESTONE_STORY")) {

                message = Html.fromHtml(notificationItems.getMessageHtml()).toString();
            }else if (actiontype.equals("MILESTONE_FOLLOW")) {
                message = Html.fromHtml(notificationItems.getMessageHtml()).toString();
            }
        }

        // The parsed item is passed as well, so the listener can read fields not extracted above.
        notificationJsonListener.getNotificaitionJson(notificationId,title,message,updttm,photo,
                resourcelinkid,fromuser,resourcetype,resourcename,media_url,actiontype,notificationItems);

    }



}
