package pi;

import java.util.Hashtable;
import java.util.Vector;

import pi.gun.Gun;
import pi.intelligence.Intelligence;
import pi.mouvement.Mouvement;
import pi.radar.Radar;

/**
 * Dark outside Robocode for the rule tests: what the rules read from the peer is set by hand, and
 * the radar turn and the move they order are kept. Its parts are built as Dark.run builds them.
 */
public class FauxRobot extends Dark{
	public double x=400, y=300, cap, capRadar, energie=100, distanceRestante, avance, tourRadar;
	public long temps;
	
	public double getX(){ return x;}
	public double getY(){ return y;}
	public double getHeadingRadians(){ return cap;}
	public double getRadarHeadingRadians(){ return capRadar;}
	public long getTime(){ return temps;}
	public double getEnergy(){ return energie;}
	public double getBattleFieldWidth(){ return 800;}
	public double getBattleFieldHeight(){ return 600;}
	public double getDistanceRemaining(){ return distanceRestante;}
	public void setAhead(double distance){ avance=distance;}
	public void setBack(double distance){ avance=-distance;}
	public void setTurnRadarRightRadians(double angle){ tourRadar=angle;}
	
	{
		monRadar=new Radar(this,new Vector(),1);
		monMouvement=new Mouvement(this,new Vector());
		monGun=new Gun(this,new Hashtable(),null,false);
		monIntelligence=new Intelligence(this,new Vector());
	}
}
