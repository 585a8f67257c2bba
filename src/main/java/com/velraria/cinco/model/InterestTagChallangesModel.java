/*
 * Holds one pairing of a topic with a club as five strings: topic id, name and priority, and club
 * id and name. It implements Serializable so whole instances can be stored or passed as
 * Java-serialised objects. Apart from the constructors and accessors, its only behaviour is a
 * debug toString.
 */
package com.velraria.cinco.model;

import java.io.Serializable;

public class InterestTagChallangesModel implements Serializable {
    private String TOPIC_ID ;
    private String TOPIC_NAME;
    /**
     * The priority is kept as a string, and this class never parses or compares it. Any numeric
     * ordering has to be done by the caller.
     */
    private String TOPIC_PRIORITY;
    private String CLUB_ID;
    private String CLUB_NAME;



    public InterestTagChallangesModel(String TOPIC_ID, String TOPIC_NAME, String TOPIC_PRIORITY, String CLUB_ID, String CLUB_NAME) {

        this.TOPIC_ID = TOPIC_ID;
        this.TOPIC_NAME = TOPIC_NAME;
        this.TOPIC_PRIORITY = TOPIC_PRIORITY;
        this.CLUB_ID = CLUB_ID;
        this.CLUB_NAME = CLUB_NAME;

    }


    /**
     * After this constructor every field is null until a setter assigns it.
     */
    public InterestTagChallangesModel() {
    }

    public String getTOPIC_ID() {
        return TOPIC_ID;
    }

    public void setTOPIC_ID(String TOPIC_ID) {
        this.TOPIC_ID = TOPIC_ID;
    }

    public String getTOPIC_NAME() {
        return TOPIC_NAME;
    }

    public void setTOPIC_NAME(String TOPIC_NAME) {
        this.TOPIC_NAME = TOPIC_NAME;
    }

    public String getTOPIC_PRIORITY() {
        return TOPIC_PRIORITY;
    }

    public void setTOPIC_PRIORITY(String TOPIC_PRIORITY) {
        this.TOPIC_PRIORITY = TOPIC_PRIORITY;
    }

    public String getCLUB_ID() {
        return CLUB_ID;
    }

    public void setCLUB_ID(String CLUB_ID) {
        this.CLUB_ID = CLUB_ID;
    }

    public String getCLUB_NAME() {
        return CLUB_NAME;
    }

    public void setCLUB_NAME(String CLUB_NAME) {
        this.CLUB_NAME = CLUB_NAME;
    }


    @Override
    public String toString() {
        // String concatenation prints null fields as the text null inside the quotes. For example,
        // an instance from the no-argument constructor shows TOPIC_ID='null' and the same for the
        // other four fields.
        return "InterestTagChallangesModel{" +
                "TOPIC_ID='" + TOPIC_ID + '\'' +
                ", TOPIC_NAME='" + TOPIC_NAME + '\'' +
                ", TOPIC_PRIORITY='" + TOPIC_PRIORITY + '\'' +
                ", CLUB_ID='" + CLUB_ID + '\'' +
                ", CLUB_NAME='" + CLUB_NAME + '\'' +
                '}';
    }
}
