package com.velraria.cinco.model;

/**
 * Plain holder of three Strings with no validation or parceling; the no-arg constructor leaves all
 * three null.
 */
public class PostDetailsContentMetaData {

    private String T;
    private String I;
    private String V;

    @Override
    public String toString() {
        return "PostDetailsContentMetaData{" +
                "T='" + T + '\'' +
                ", I='" + I + '\'' +
                ", V='" + V + '\'' +
                '}';
    }

    public PostDetailsContentMetaData(String t, String i, String v) {
        T = t;
        I = i;
        V = v;
    }

    public PostDetailsContentMetaData() {
    }

    public String getT() {
        return T;
    }

    public void setT(String t) {
        T = t;
    }

    public String getI() {
        return I;
    }

    public void setI(String i) {
        I = i;
    }

    public String getV() {
        return V;
    }

    public void setV(String v) {
        V = v;
    }
}
