/*
 * Holds quiz state: a 15-by-5 answer-text grid and a static 15-entry score array, which
 * FinishActivity sums; each construction replaces that array with zeros.
 */
package com.WelriNix.android.cost;

public class Quest {

    public int count = 0;
    private  String[][] answers;
    public static int[] points;

    public Quest(){
        answers =new String[15][5];
        points = new int[15];
    }

    public void setAns(String ans, int q, int pos){
        answers[q][pos]=ans;
    }
    public String getAns(int q, int pos){
        return answers[q][pos];
    }
    public int getSize(){
        return answers.length;
    }
    public int getLength(){
        return answers[0].length;
    }
}
