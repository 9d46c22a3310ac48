/*
 * Base for the robot's movement modes. Each subclass implements doMouvement and uses the robot
 * handle, the Vector of Informations records and the etat value held here. The helpers build six
 * candidate points 100 pixels around the robot, relative to its heading. They also turn the body a
 * quarter turn off a target direction, and pick that target from the enemy list. The static
 * methods compare and print mode kinds.
 */
package pi.mouvement;

import java.util.Vector;

import pi.Informations;
import pi.MasterBot;
import pi.Point;

public abstract class MouvementMode{
	double p=Math.PI;
	public int etat;
	MasterBot monRobot;
	Vector informations;
	
	
	abstract void doMouvement() ;
	
	/**
	 * Returns false only when both modes are Oscillatoire, both Defensif or both EviterMurs. A
	 * null b returns true, and every other pair also returns true, OscillatoireBis included.
	 */
	public static boolean compareMode(MouvementMode a, MouvementMode b){
		if(b== null)
				//si null alors c'est le premier mode
			return true;
		else if(a instanceof Oscillatoire && b instanceof Oscillatoire)
			return false;
		else if(a instanceof Defensif && b instanceof Defensif)
			return false;
		else if(a instanceof EviterMurs && b instanceof EviterMurs)
			return false;
		else return true;
		
	}
	//affiche le nom du mode de mouvement
	public static void afficher(MouvementMode a){
		// A null a prints "null". Every instanceof check below is false for null, so nothing else
		// prints.
		if(a==null)
			System.out.println("null");
		if (a instanceof Oscillatoire)
		{System.out.println("Oscillatoire");}
		if (a instanceof Defensif)
		{System.out.println("Defensif");}
		if (a instanceof EviterMurs)
		{System.out.println("EviterMurs");}
}
	//points de passage autour du robot, seulement ceux qui sont autorises
	public Waypoint[] create_waypoints(){
		double dis=100;
		// Slots whose point is rejected stay null, so callers must skip null entries. Slot order
		// is front, back, back-left, back-right, front-left, front-right.
		Waypoint[] collection= new Waypoint[6];
		double x=monRobot.getX();
		double y=monRobot.getY();
		double xmax=monRobot.getBattleFieldWidth();
		double ymax=monRobot.getBattleFieldHeight();
		double heading=monRobot.getHeadingRadians();
		// Heading zero points along +y, so at (400,300) with heading 0 the front point is
		// (400,400). The diagonals shift the heading by π/4, which puts front-left near
		// (329.3,370.7).
		Devant devant= new Devant(new Point( x+dis*Math.sin(heading), y+dis*Math.cos(heading) ),monRobot);
		Derriere derriere=new Derriere(new Point( x-dis*Math.sin(heading), y-dis*Math.cos(heading)),monRobot);
		DevantGauche devantGauche= new DevantGauche(new Point( x+dis*Math.sin(heading-p/4), y+dis*Math.cos(heading-p/4)),monRobot);
        DevantDroite devantDroite= new DevantDroite(new Point( x+dis*Math.sin(heading+p/4), y+dis*Math.cos(heading+p/4)),monRobot);
        DerriereGauche derriereGauche= new DerriereGauche(new Point( x-dis*Math.sin(heading+p/4), y-dis*Math.cos(heading+p/4)),monRobot);
        DerriereDroite derriereDroite= new DerriereDroite(new Point( x-dis*Math.sin(heading-p/4), y-dis*Math.cos(heading-p/4)),monRobot);
		
        // Front and back must pass both is_not_in_area_forbiden and is_not_in_zone. The four
        // diagonal points are checked only against is_not_in_area_forbiden.
        if (Point.is_not_in_area_forbiden(xmax, ymax, devant.position))
			if (Point.is_not_in_zone(xmax,ymax,devant.position))
        collection[0]=	devant;
        if (Point.is_not_in_area_forbiden(xmax, ymax, derriere.position))
        	if (Point.is_not_in_zone(xmax,ymax,derriere.position))
        collection[1]=	derriere;
        if (Point.is_not_in_area_forbiden(xmax, ymax, derriereGauche.position))
        collection[2]=	derriereGauche;
        if (Point.is_not_in_area_forbiden(xmax, ymax, derriereDroite.position))
        collection[3]=	derriereDroite;
        if (Point.is_not_in_area_forbiden(xmax, ymax, devantGauche.position))
        collection[4]=	devantGauche;
        if (Point.is_not_in_area_forbiden(xmax, ymax, devantDroite.position))
        collection[5]= devantDroite;
		return collection;
}
	/**
	 * Uses the same six points in the same slot order, and leaves no slot null.
	 */
	public Waypoint[] create_waypoints_sans_restrictions(){
		double dis=100;
		Waypoint[] collection= new Waypoint[6];
		double x=monRobot.getX();
		double y=monRobot.getY();
		double heading=monRobot.getHeadingRadians();
		Devant devant= new Devant(new Point( x+dis*Math.sin(heading), y+dis*Math.cos(heading) ),monRobot);
		Derriere derriere=new Derriere(new Point( x-dis*Math.sin(heading), y-dis*Math.cos(heading)),monRobot);
		DevantGauche devantGauche= new DevantGauche(new Point( x+dis*Math.sin(heading-p/4), y+dis*Math.cos(heading-p/4)),monRobot);
        DevantDroite devantDroite= new DevantDroite(new Point( x+dis*Math.sin(heading+p/4), y+dis*Math.cos(heading+p/4)),monRobot);
        DerriereGauche derriereGauche= new DerriereGauche(new Point( x-dis*Math.sin(heading+p/4), y-dis*Math.cos(heading+p/4)),monRobot);
        DerriereDroite derriereDroite= new DerriereDroite(new Point( x-dis*Math.sin(heading-p/4), y-dis*Math.cos(heading-p/4)),monRobot);
		        	
        collection[0]=	devant;
        collection[1]=	derriere;
        collection[2]=	derriereGauche;
        collection[3]=	derriereDroite;
        collection[4]=	devantGauche;
        collection[5]= devantDroite;
		return collection;
}
	public void moveTo(double angle){
	// r is the heading plus a quarter turn, so turning by the gap between angle and r leaves the
	// heading at angle minus π/2. Each branch takes the shorter way round: for r=1 and angle=5 the
	// gap is 4, which is above π, so the body turns left by 2π-4≈2.28.
	double r=monRobot.getHeadingRadians()+p/2;
	if (r<angle){
		if(angle-r<p)
			monRobot.setTurnRightRadians(angle-r);
		else
			monRobot.setTurnLeftRadians(2*p-angle+r);
      
	}
	else
		if(r-angle<p)
			monRobot.setTurnLeftRadians(r-angle);
		else
			monRobot.setTurnRightRadians(2*p-r+angle);
            
}
	

	
	public void changementAngle(){
		Point moi =new Point(monRobot.getX(),monRobot.getY());
		Point enn;
		// Exactly one known enemy gives its stored position as the target. With none or several,
		// the point (0,0) is used instead.
		if(informations.size()==1){
			enn = ((Informations) informations.elementAt(0)).position;
		}
		else{
			enn =new Point(0,0);  
		}
		double angleEnn=Point.angle_absolu(moi, enn);
		moveTo(angleEnn);
	}

}
