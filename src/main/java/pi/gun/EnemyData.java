package pi.gun;

import java.awt.geom.Point2D;

public class EnemyData {
	/*une instance de cette classe est crée à chaque fois que Gun reconnait un nouvel enemi et est stockée dans une structure Hashtable<String,EnemyData> de Gun sous
	 * le nom de l'enemi comme Key pour que tout les mouvements soient stockés dans un même objet. */
	
	public static final double samplePeriod = 4; // c'est le taux d'actualisation, ne pas confondre ave l'actualisation assez régulière qui se fait en régle générale.
	/**
	 * Number of most recent moves compared in findPattern.
	 */
	public static final int window = 20;
	public static final int historySize = 500; // taille de l'historique circulaire des déplacements
	public double 	X,
			   		Y,
			   		bearing,
			   		distance,
			   		next_sample_time;
	public double energy,
				  previousHeading,
				  previousX,
				  previousY;
	
	public int PC;
	public float[] dX;
	public float[] dY;
	
	
	public void init() { // les ennemis n'ont jamais été actualisé encore donc on lance l'horloge à 0.0
		next_sample_time = 0.0;		
	}
	
	public void addMove(double eX, double eY) {// enregistre le déplacement de la cible depuis le dernier échantillon
		// The first sample only stores a previous position (none is known before it, and no robot
		// stands at x = 0). Moves are recorded from the second sample on.
		if (previousX != 0) { // on n'enregistre qu'une fois une position précédente connue
			double sampledHeading = Math.atan2(eX - previousX, eY - previousY); // direction du déplacement de l'ennemi depuis la position précedemment enregistrée
			double dist = Point2D.distance(eX, eY, previousX, previousY); // distance parcourue par l'ennemi
			if (dist == 0) {                                                    //si il ne c'est pas déplacé
				sampledHeading = previousHeading;				//on garde la direction précédente
			}
			// The move is stored relative to the previous heading: dY is forward and dX is
			// sideways. An 8 px move after a 90° right turn gives dX=8 and dY≈0, so patterns match
			// whatever the absolute direction.
			double ang = angle_180(sampledHeading - previousHeading);
			int pcounter = PC % historySize;
			dX[pcounter] = (float) (dist * Math.sin(ang));
			dY[pcounter] = (float) (dist * Math.cos(ang));
			// A stop keeps the old heading, so standing still is not read as a turn.
			if (dist != 0) {
				previousHeading = sampledHeading;
			}
			PC++;
			// Subtracting historySize keeps PC % historySize unchanged and bounds PC at 1000. It
			// also keeps PC - j - i non-negative in findPattern.
			if (PC > historySize*2) {
				PC -= historySize;
			}
		}
		previousX = eX;
		previousY = eY;		
	}
	
	/**
	 * Compares the last windowSize moves with the sequence i samples earlier. Recent moves weigh
	 * more: with a window of 20, j=1 weighs 484 and j=20 weighs 9. If no lag is tried, it returns
	 * -1, and replay starts at slot 0.
	 */
	public int findPattern(int windowSize, int start) { // cherche dans l'historique la séquence la plus proche des derniers déplacements
		int index = PC;
		double error = Double.POSITIVE_INFINITY;
		for (int i = start; i < Math.min(PC, historySize) - windowSize; i++) {
			double thiserror = 0;
			for (int j = 1; j <= windowSize; j++) {
				int ind = PC - j;
				thiserror += ((windowSize + 3) - j) * ((windowSize + 3) - j) * Point2D.distanceSq(dX[ind % historySize], dY[ind % historySize], dX[(ind - i) % historySize], dY[(ind - i) % historySize]);
			}
			if (thiserror < error) {
				error = thiserror;
				index = i;
			}
		}
		return PC - index - 1;
	}
	
	public double predictAngle(double myX, double myY, double bp, double time) { //on prédit où sera l'ennemi à l'impact de notre tir.
		// Robocode bullet speed: power 3 gives 11, and power 0.1 gives 19.7.
		double bv = 20 - (3 * bp); //vitesse de la balle
		// Minimum lag. At distance 400 with power 3 it is 400/88 = 4 samples.
		int ip = findPattern(window, (int) (distance / (8 * bv))); // on va chercher la séquence correspondante à notre cible.
		double db = (-samplePeriod + next_sample_time - time + 1) * bv; //db c'est la distance (distance) en fonction du temps (time) pour revenir au temps actuelle.
		double nX = previousX; //nX c'est la nouvelle position estimée de l'ennemi en X
		double nY = previousY; //idem en Y
		double nHeading = previousHeading; //la direction estimée du déplacement de l'ennemi
		double dE = Point2D.distance(myX, myY, nX, nY); //distance séparant les deux.
		double displ;
		// Replays recorded moves one sample (4 ticks) at a time until the bullet covers the
		// enemy's distance.
		do {
			db += samplePeriod * bv;
			ip = (ip + 1) % historySize;//on va chercher le prochain mouvement enregistré de l'ennemi dans l'historique
			displ = Point2D.distance(0, 0, dX[ip], dY[ip]);
			nHeading += Math.atan2(dX[ip], dY[ip]);
			nX += displ * Math.sin(nHeading);
			nY += displ * Math.cos(nHeading);
			dE = Point2D.distance(myX, myY, nX, nY);
		} while (db < dE);		
		displ /= samplePeriod;
		// Steps back one tick at a time, using a quarter of the last sample's move, to refine the
		// impact point.
		do {
			db -= bv;
			nX -= displ * Math.sin(nHeading);
			nY -= displ * Math.cos(nHeading);
			dE = Point2D.distance(myX, myY, nX, nY);
		} while (db > dE);
		// atan2(dx, dy) follows Robocode headings: 0 is north, clockwise.
		return Math.atan2(nX - myX, nY - myY);// on retourne l'angle correspondant à la position prédit de l'enemi pour notre tir.
	}
	
	public void updateInfo(double t,double ex, double ey, double ebearing, double edist, double eEnergy) { // pour mettre à jour les informations générales de la cible
		X = ex;
		Y = ey;
		bearing = ebearing;
		distance = edist;
		energy = eEnergy;
		// Moves are sampled only every samplePeriod ticks. Scans in between refresh only the
		// current fields. A clock a whole period behind (first scan late, or scans rarer than
		// samplePeriod) restarts from t, so it never lags the scans.
		if (t >= next_sample_time) {
			next_sample_time += samplePeriod;
			if (next_sample_time <= t) next_sample_time = t + samplePeriod;
			addMove(ex, ey);
		}
	}
	
	public static double angle_180(double ang) {	//normalise l'angle entre -PI et PI
		return Math.atan2(Math.sin(ang), Math.cos(ang));
	}

    public EnemyData(){
        this.dX = new float[historySize] ;
        this.dY = new float[historySize] ;
        init() ;
    }

}
