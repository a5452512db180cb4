/*
 * Draws wrapped text where the Vector holds each line's end offset in the string, so line i spans
 * from the previous entry (or 0) to its own entry. drawtext renders one scrolled page at once,
 * while drawchrtext reveals the same page one character per call using static progress fields.
 * inittext resets those fields, so it must run before each new text. Both return a page state: 0
 * normal, 1 all lines fit, 2 at the start, 8 reached the end.
 */
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

class Menu
{

    /**
     * Offset up to which the line being revealed is shown; once a line completes it jumps to that
     * line's end offset, which is where the next line starts.
     */
    static int chrno = 0;
    /**
     * Index of the line currently being revealed.
     */
    static int lnno =0;
    /**
     * Count of fully revealed lines; it bounds the loop that redraws completed lines.
     */
    static int txend=0;
    static int tstart=0;
    static int prc=0;
    static byte pageState;
    /**
     * True while revealing continues; cleared once the page or the text is filled.
     */
    static boolean mv = true;
    static int tmh = 0;
    static int cnt = 0;
    static boolean sts = true;

    public Menu()
    {
    }
    
    public static void inittext(){
        chrno = 0;
        lnno =0;
        txend=0;
        tstart=0;
        mv = true;
        pageState=0;
    }
    public static byte drawtext(Graphics g, Vector w, String s, int x, int y, int wx, int wy, byte texths, int xs, int ys,int tstart
            , int maxl) {
        
         int i,end=0;
         int state;
         int lines = w.size();
         end = tstart+maxl ;
         int start = tstart;
         state = 0;//normal
        if(lines <= maxl) {
                end = lines;
                start = 0;
            
                state = 1;//all lines fit
        }else if(end >= lines) {
                end = lines;
   
                state = 8;//reached the end
        }else if( tstart <= 0) {
                start = 0;
                tstart = 0;
                end = tstart + maxl;
                state = 2;//at the start
        }
        
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        g.setColor(255,255,255);
          
        for(i =  start; i < end; i++) {
            // The first line has no previous entry, so it starts at offset 0.
            if(i == 0){
                g.drawString(s.substring(0,((Integer) w.elementAt(i)).intValue()), xs, ys + (i-tstart)*texths, Graphics.TOP|Graphics.LEFT);
            }else{
                g.drawString(s.substring( ((Integer) w.elementAt(i-1)).intValue(),((Integer) w.elementAt(i)).intValue()), xs, ys + (i-tstart)*texths, Graphics.TOP|Graphics.LEFT);
            }
        }
        return (byte)state;
    }

     // Reveals the text one character per call, then draws the finished lines.
     public static byte drawchrtext(Graphics g, Vector w, String s, int x, int y, int wx, int wy, byte texths, int xs, int ys,int tstart1
             , int maxl) {
        
         int i;
         Menu.tstart = tstart1;
         
            
            if(w.size() <= maxl) {
                Menu.tstart = 0;
            
                pageState = 1;//all lines fit
            }else if(txend >= w.size()) {
                txend = w.size();
   
                pageState = 8;//reached the end
            }else if( Menu.tstart <= 0) {
                Menu.tstart = 0;
                pageState = 2;//at the start
            }else{
                pageState = 0;//normal
            }
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
           
                // While revealing, the state is forced to 1 whatever the paging checks above
                // decided.
                if(mv == true && lnno < w.size()){
                    pageState = 1;
                    if(chrno < ((Integer) w.elementAt(lnno)).intValue()){
                        chrno++;
                        if(lnno ==0){
                            g.drawString(s.substring(0,chrno), xs, ys + (lnno-tstart1)*texths, Graphics.TOP|Graphics.LEFT);
                        }else{
                            g.drawString(s.substring(((Integer) w.elementAt(lnno-1)).intValue(),chrno), xs, ys + (lnno-tstart1)*texths, Graphics.TOP|Graphics.LEFT);

                        }
                    }else{
                        lnno++;
                        txend++;
                        chrno = ((Integer) w.elementAt(lnno-1)).intValue();
                        if(txend >= w.size()) {
                            txend = w.size();
                        }
                        // Stops once maxl lines from tstart1 are shown or the last line is done.
                        if(lnno >= tstart1+maxl  || lnno >= w.size()){
                            mv = false;
                        }
                    }
                }
            
            // Lines already completed are drawn in full alongside the partial line.
            for(i =  Menu.tstart; i < txend; i++) {
                if(i == 0){
                    g.drawString(s.substring(0,((Integer) w.elementAt(i)).intValue()), xs, ys + (i-tstart1)*texths, Graphics.TOP|Graphics.LEFT);
                }else{
                    g.drawString(s.substring( ((Integer) w.elementAt(i-1)).intValue(),((Integer) w.elementAt(i)).intValue()), xs, ys + (i-tstart1)*texths, Graphics.TOP|Graphics.LEFT);
                }
            }
       
        return pageState;
    }

     
    
   
}
