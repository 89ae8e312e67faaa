/*
 * Builds the main window where the user clicks points onto a canvas and then launches a
 * triangulation or closest-pair algorithm on its own thread, handing it this frame and the shared
 * pontos list. Algorithms draw into NUMERO_TELAS off-screen images through the pinta methods and
 * show one with pintaTela. That call then pauses through dorme: either a sleep of delay
 * milliseconds or, when the slider sits at Step, a wait on this frame's monitor until the Step
 * button sets go and calls notify. Image 0 holds the user's own drawing, and inicializaImagens
 * must run before anything paints because telas stays empty until then.
 */
package grafico;

import algorithms.LegalTriangulation;
import algorithms.MakeMonotone;
import algorithms.MinDist;
import algorithms.PlanarPointSetTriangulation;
import algorithms.TriangulateMonotonePolygon;
import algorithms.TriangulatePolygon;

import geometry.LineSegment;
import geometry.Polygon;
import geometry.Ponto;
import geometry.Vertex;
import geometry.iPoint;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import principal.EscritaDeDados;
import principal.LeituraDeDados;

public class InterfaceGrafica extends JFrame implements ChangeListener, ActionListener {

    /**
     * Number of off-screen images that inicializaImagens adds; index 0 holds the clicked points,
     * and limpaTelas clears only indexes 1 to 19.
     */
    static final int NUMERO_TELAS = 20;

    /**
     * Diameter in pixels of a drawn point, so each dot reaches 4 pixels to either side of its
     * centre.
     */
    static final int LARGURA_PONTO = 8;

    /**
     * Slider value at which animation freezes and each frame waits for a Step click.
     */
    static final int FPS_MIN = 1;

    /**
     * Top slider value; the pause is FPS_MAX minus the slider value, so a value of 500 gives no
     * pause at all.
     */
    static final int FPS_MAX = 500;

    /**
     * Starting slider position; its matching pause of 485 ms only applies once the slider first
     * changes, because setFPSBar sets delay to 300.
     */
    static final int FPS_INIT = 15;

    /**
     * Size of the canvas and of every off-screen image; full clears and horizontal lines use it
     * too.
     */
    public static final int CANVAS_H = 600;

    public static final int CANVAS_W = 800;

    /**
     * Speed slider; stateChanged turns its value either into delay or into step mode.
     */
    private JSlider framesPerSecond;

    private Canvas canvas;

    /**
     * Off-screen frames drawn by the algorithm threads; the canvas only ever copies the one at
     * telaAtual.
     */
    private ArrayList<Image> telas;

    /**
     * Points clicked or loaded by the user, in click order; this one list object is passed to
     * every algorithm and to each MinDist built for loading and saving.
     */
    private ArrayList<iPoint> pontos;

    /**
     * Milliseconds that dorme and passo sleep between frames when not frozen.
     */
    private int delay;

    /**
     * True while the slider sits at FPS_MIN; a waiting frame then needs go before it can proceed.
     */
    private boolean frozen = false;

    /**
     * Set by the Step button and reset by the waiting thread, so one click releases one frame.
     */
    private boolean go = false;

    /**
     * Index into telas that the canvas paints.
     */
    private int telaAtual = 0;

    //PRINCIPAIS OPCOES DO PROGRAMA
    private int option =0;
    //0: TRIANGULATION <- DEFAULT
    //1: CLOSEST PAIR

    private boolean apaga = true;

    /**
     * Toggled by the Draw Polygon button; while it is true, okToRun refuses to start any
     * algorithm.
     */
    private boolean drawingPolygon = false;
    /**
     * Toggled by Draw Points; unlike drawingPolygon, okToRun does not check it.
     */
    private boolean drawingPoints = false;

    /**
     * Read by okToRun and by mouse clicks to block new runs and new points; only setRunning
     * changes it.
     */
    private boolean running = false;

    //---------------------------------------- Botoes -------------------------------------------

    private JMenuBar menuBar;
    private JButton drawPolygon, drawPoints, next, apagar, abrir, salvar;
    private JPanel algos;

    //Triangulacao
    private JButton triangulatePolygon, makeMonotone, legalTriangulation, PPST, triangulateMonotone;

    //Opcoes
    private JCheckBox manterComparacoes;

    private JFileChooser filechooser;

    /**
     * Closest-pair panels, each holding a button and a step-count label, updated through
     * setPassosIngenuo and setPassosNLogN.
     */
    private IngenuoLBL ingenuoLBL;
    private NLognLBL nLognLBL;

    public InterfaceGrafica()
    {
        // The list must exist before setCanvas, whose paint reads it; the images themselves come
        // later from inicializaImagens.
        telas = new ArrayList<Image>();


        createMenu();

        setFPSBar();

        setCanvas();

        ingenuoLBL = new IngenuoLBL();
        nLognLBL = new NLognLBL();

        // Must follow the two panel constructions, because it attaches the closest-pair listeners
        // to them.
        createButtons();

        pontos = new ArrayList<iPoint>();

        filechooser = new JFileChooser();

        manterComparacoes = new JCheckBox("Manter comparações?");
        // Flips apaga on each tick or untick instead of reading the box. Since apaga starts true
        // and the box starts unticked, ticking it yields apaga false, as long as nothing else
        // calls setApaga.
        manterComparacoes.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                if(apaga)
                    setApaga(false);
                else
                    setApaga(true);
            }
        });

        // Runs last because it places the slider, buttons, canvas and menu that the earlier steps
        // created.
        setVisual();

    }

    //----------------------------------Ações dos botões --------------------------------------//

    private void createMenu()
    {
        menuBar = new JMenuBar();
        JMenu file = new JMenu("File");
        JMenuItem saveItem = new JMenuItem("Save");
        JMenuItem loadItem = new JMenuItem("Load");
        // The menu items do what the Salvar/Abrir Arquivo buttons do.
        saveItem.addActionListener(e -> salvar.doClick());
        loadItem.addActionListener(e -> abrir.doClick());
        file.add(saveItem);
        file.add(loadItem);

        JMenu tools = new JMenu("Tools");
        // The group keeps one tool selected at a time; none is selected at start, although
        // setVisual shows the triangulation buttons.
        ButtonGroup rbGroup = new ButtonGroup();
        JRadioButton closestPair = new JRadioButton("Closest Pair");
        closestPair.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                option =1;
                setClosestPairPanel();
            }
        });
        JRadioButton triangulation = new JRadioButton("Triangulation");
        triangulation.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                option =0;
                setTriangulationPanel();
            }
        });
        JRadioButton radioPPST = new JRadioButton("Planar Triangulation");
        radioPPST.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Shares option 1 with Closest Pair, so in this mode clicks add points without
                // joining them with segments.
                option =1;
                setPPSTPanel();
            }
        });

        rbGroup.add(closestPair);
        rbGroup.add(triangulation);
        rbGroup.add(radioPPST);

        tools.add(closestPair);
        tools.add(triangulation);
        tools.add(radioPPST);

        menuBar.add(file);
        menuBar.add(tools);
    }

    //LOCK
    public void dorme()
    {
        // Only the frozen check and the wait hold the monitor; the timed sleep below runs after
        // the lock is released, so Step and slider events are not held up during it.
        synchronized(this)
        {
            if(frozen)
            {
                // Leaving Step on the slider also releases the waiting frame.
                while (frozen && !go)
                {
                    try
                    {
                        wait();
                    }
                    catch(InterruptedException ie)
                    {}
                }
                // Consumes the step so the next frame waits again; this line is also reached when
                // the slider leaves Step, where go may already be false.
                go = false;
                return;
            }
        }
        try
        {
            Thread.sleep(delay);
        }
        catch(InterruptedException ie)
        {}
    }

    private void setCanvas()
    {
        // Canvas that only copies the current off-screen image; the algorithm threads draw into
        // telas, not onto it.
        canvas = new Canvas()

        {
            @Override
            public void paint(Graphics g)
            {
                // Throws IndexOutOfBoundsException while telas is still empty, which is why
                // inicializaImagens must come first.
                g.drawImage(telas.get(getTelaAtual()), 0, 0, this);
            }

            @Override
            public void update(Graphics g)

            {
                // AWT's default update clears the background before calling paint; skipping that
                // step stops the canvas flickering between frames.
                paint(g);
            }
        };
        canvas.setPreferredSize(new Dimension(CANVAS_W, CANVAS_H));
        canvas.addMouseListener(new MouseAdapter()

        {

            public void mouseClicked(MouseEvent me)

            {
                System.out.println("x: "+me.getX()+" y: "+me.getY());
                // Clicks are ignored while an algorithm runs, so pontos does not change under it.
                if(!isRunning())
                {
                    pontos.add(new iPoint(me.getX(), me.getY()));
                    // Draws on image 0 and shows it without dorme, because waiting on the event
                    // thread would block the Step click that ends the wait.
                    pintaPonto(me.getX(), me.getY(), Color.black, 0);
                    // In triangulation mode each new point is joined to the previous one, building
                    // the polygon edge by edge; the first point has nothing to join.
                    if(option==0 && pontos.size()>1)
                        pintaSegmentoDeReta(pontos.get(pontos.size() - 1), pontos.get(pontos.size()-2), 0);
                    pintaTelaSemDelay(0);
                }
            }
        });

    }

    public int getTelaAtual()
    {
        return telaAtual;
    }

    public void setTelaAtual(int tela)
    {
        this.telaAtual = tela;
    }

    public void inicializaImagens() {
        // Appends to telas without clearing it, so each call adds 20 more images.
        // Component.createImage returns null while the frame is not displayable, so this call
        // belongs after the window is shown.
        for(int i = 0; i < NUMERO_TELAS; i++)
        {
            telas.add(createImage(CANVAS_W, CANVAS_H));
        }
    }

    private void createButtons()
    {
        next = new JButton("Step");
        // Step is handled by this frame's own actionPerformed, which releases one waiting frame.
        next.addActionListener(this);

        apagar = new JButton("Erase");
        apagar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                clearCanvas();
            }
        });

        abrir = new JButton("Abrir Arquivo");
        abrir.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                int returnVal = filechooser.showOpenDialog(InterfaceGrafica.this);

                if (returnVal == JFileChooser.APPROVE_OPTION) {
                    // le hands the file's points to this MinDist, which starts with the current
                    // points, so a file that le rejects leaves them as they were.
                    LeituraDeDados.setInterfaceGrafica(InterfaceGrafica.this);
                    LeituraDeDados.setMinDist(new MinDist(InterfaceGrafica.this, pontos));
                    LeituraDeDados.le(filechooser.getSelectedFile());
                    // Refills the existing list instead of replacing it, so algorithms holding the
                    // list see the change. Each coordinate is truncated to int, so 12.7 becomes
                    // 12.
                    pontos.clear();
                    for (Ponto p : LeituraDeDados.getMinDist().getPontos())
                        pontos.add(new iPoint((int) p.getX(), (int) p.getY()));
                } else {
                    // Also reached when the user cancels, since the file is read only on
                    // APPROVE_OPTION.
                    System.err.println("Nao consegui abrir o arquivo");
                }
            }
        });

        salvar = new JButton("Salvar Arquivo");
        salvar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                int returnVal = filechooser.showSaveDialog(InterfaceGrafica.this);

                if (returnVal == JFileChooser.APPROVE_OPTION) {
                    // The current points reach the writer wrapped in a fresh MinDist built on the
                    // shared list.
                    EscritaDeDados.setMinDist(new MinDist(InterfaceGrafica.this, pontos));
                    EscritaDeDados.escreve(filechooser.getSelectedFile());
                }

            }
        });

        drawPolygon = new JButton("Draw Polygon");
        drawPolygon.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The same button starts and stops polygon drawing, and its label shows which
                // action the next press takes.
                if(!isDrawingPolygon())
                {
                    drawPolygon.setText("Stop");
                    setDrawingPolygon(true);
                }

                else
                {
                    drawPolygon.setText("Draw Polygon");
                    setDrawingPolygon(false);

                    // Closes the polygon with an edge from the last point back to the first, but
                    // only from four points on; three points stay an open chain.
                    if(pontos.size()>3)
                    {
                        pintaSegmentoDeReta(pontos.get(0), pontos.get(pontos.size()-1), 0);
                        pintaTelaSemDelay(0);
                    }

                }

            }

        });

        drawPoints = new JButton("Draw Points");
        drawPoints.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if(!isDrawingPoints())
                {
                    // Starting point mode wipes the earlier points and image 0 first.
                    clearCanvas();
                    drawPoints.setText("Stop");
                    setDrawingPoints(true);
                }

                else
                {
                    drawPoints.setText("Draw Points");
                    setDrawingPoints(false);

                    // Same closing rule as Draw Polygon: from four points on, the last point is
                    // joined to the first.
                    if(pontos.size()>3)
                    {
                        pintaSegmentoDeReta(pontos.get(0), pontos.get(pontos.size()-1), 0);
                        pintaTelaSemDelay(0);
                    }

                }

            }

        });

        //Par de pontos mais proximos
        ingenuoLBL.addActionListenerIngenuo(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // okToRun keeps a run from starting while one is marked running or while a polygon
                // is being drawn.
                if(okToRun())
                {
                    MinDist MD = new MinDist(InterfaceGrafica.this, pontos);
                    // The flag is set before the thread starts, so run sees it; the thread is not
                    // kept, so nothing here waits for it or stops it.
                    MD.setRodaIngenuo(true);
                    Thread TMD = new Thread(MD);
                    TMD.start();
                }
            }
        });

        nLognLBL.addActionListenerDivisaoConquista(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if(okToRun())
                {
                    MinDist MD = new MinDist(InterfaceGrafica.this, pontos);
                    MD.setRodaDivConq(true);
                    Thread TMD = new Thread(MD);
                    TMD.start();
                }
            }
        });

        triangulatePolygon = new JButton("Triangulate");
        triangulatePolygon.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if(okToRun())
                {
                    // Each press builds a new Polygon from pontos and runs on its own thread,
                    // leaving the event thread free for Step and the slider.
                    TriangulatePolygon TP = new TriangulatePolygon(InterfaceGrafica.this, new Polygon(pontos));
                    Thread TTP = new Thread(TP);

                    TTP.start();
                }
            }
        });

        makeMonotone = new JButton("Make Monotone");
        makeMonotone.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if(okToRun())
                {
                    System.out.println("Ok to run");
                    MakeMonotone MM = new MakeMonotone(InterfaceGrafica.this, new Polygon(pontos));
                    Thread TMM = new Thread(MM);

                    TMM.start();
                }
            }
        });

        triangulateMonotone = new JButton("Triangulate Monotone");
        triangulateMonotone.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if(okToRun())
                {
                    TriangulateMonotonePolygon TMP = new TriangulateMonotonePolygon(InterfaceGrafica.this, new Polygon(pontos));
                    Thread TTMP = new Thread(TMP);

                    TTMP.start();
                }
            }
        });

        legalTriangulation = new JButton("Legal Triangulation");
        legalTriangulation.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if(okToRun())
                {

                    // This algorithm and PPST take the point list itself rather than a Polygon.
                    LegalTriangulation LT = new LegalTriangulation(InterfaceGrafica.this, pontos);
                    Thread TLT = new Thread(LT);

                    TLT.start();
                }
            }
        });

        PPST = new JButton("PPST");
        PPST.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if(okToRun())
                {

                    PlanarPointSetTriangulation PST = new PlanarPointSetTriangulation(InterfaceGrafica.this, pontos);
                    Thread PSTT = new Thread(PST);

                    PSTT.start();
                }
            }
        });

    }

    private void setVisual()

    {
        // The pack() call at the end resizes the frame to its parts' preferred sizes, overriding
        // this 600 by 600.
        setSize(600, 600);
        setTitle("Triangulation");

        JPanel panel = new JPanel();
        algos = new JPanel(new FlowLayout(FlowLayout.LEFT));

        panel.add(framesPerSecond);
        panel.add(next);
        panel.add(apagar);


        algos.setBorder(BorderFactory.createLoweredBevelBorder());
        // Wide enough for the Divide and Conquer button beside its step count.
        algos.setPreferredSize(new Dimension(250,10));
        // The triangulation buttons are shown first, matching the default option 0.
        algos.add(triangulatePolygon);
        algos.add(makeMonotone);
        algos.add(triangulateMonotone);

        setJMenuBar(menuBar);
        add(canvas, BorderLayout.CENTER);
        add(panel, BorderLayout.SOUTH);
        add(algos, BorderLayout.WEST);

        panel.setBorder(BorderFactory.createLoweredBevelBorder());

        addWindowListener(new WindowAdapter()
        {
            @Override
            public void windowClosing(WindowEvent we)
            {
                // Exits the JVM, which also ends any algorithm thread that is still running.
                System.exit(0);
            }
        });
        pack();
    }

    private void clearCanvas()
    {
        // Empties the points and image 0 only; the other images keep their last contents until
        // limpaTelas.
        pontos.clear();
        limpaTela(0);
        pintaTelaSemDelay(0);
    }

    private void setClosestPairPanel(){
        // removeAll plus pack() swaps the algorithm buttons and redoes the layout to fit them;
        // repaint() clears where the removed ones were drawn.
        algos.removeAll();
        algos.add(ingenuoLBL);
        algos.add(nLognLBL);
        algos.add(manterComparacoes);

        add(algos, BorderLayout.WEST);
        pack();
        algos.repaint();
    }

    private void setTriangulationPanel(){
        algos.removeAll();
        algos.add(triangulatePolygon);
        algos.add(makeMonotone);
        algos.add(triangulateMonotone);

        add(algos, BorderLayout.WEST);
        pack();
        algos.repaint();
    }


    private void setPPSTPanel(){
        algos.removeAll();
        algos.add(PPST);

        add(algos, BorderLayout.WEST);
        pack();
        algos.repaint();
    }

    private void setFPSBar()
    {
        // Slider from 1 to 500 that starts at 15; the value 1 means step mode.
        framesPerSecond = new JSlider(JSlider.HORIZONTAL, FPS_MIN, FPS_MAX, FPS_INIT);
        framesPerSecond.setMajorTickSpacing(100);
        framesPerSecond.setMinorTickSpacing(25);
        // Raw Hashtable, as JSlider.setLabelTable expects; keys are slider values and values are
        // the labels shown at them.
        Hashtable labelTable = new Hashtable();
        labelTable.put( FPS_MIN, new JLabel("Step") );
        labelTable.put( 50, new JLabel("Slow") );
        labelTable.put( FPS_MAX, new JLabel("Fast") );
        framesPerSecond.setLabelTable( labelTable );
        framesPerSecond.setPreferredSize(new Dimension(600, 100));
        framesPerSecond.setPaintTicks(true);
        framesPerSecond.setPaintLabels(true);
        framesPerSecond.addChangeListener(this);
        // Initial pause of 300 ms, used until the slider first changes, even though the starting
        // value of 15 would give 485.
        delay = 300;
    }

    /**
     * Sets go only if it is not already set, so extra clicks before a frame consumes the step are
     * dropped rather than queued; notify wakes at most one waiting thread.
     */
    public synchronized void actionPerformed(ActionEvent e)
    {
        if (!go)
        {
            go = true;
            notify();
        }
    }

    private boolean okToRun()
    {
        // Drawing points does not block a run; only a running algorithm or polygon drawing does.
        if(!isRunning() && !isDrawingPolygon())
            return true;
        return false;
    }

    public synchronized void stateChanged(ChangeEvent e)
    {
        JSlider source = (JSlider)e.getSource();
        // Acts only once the user releases the knob, not on every position passed while dragging.
        if (!source.getValueIsAdjusting())
        {
            int fps = source.getValue();
            if (fps == FPS_MIN)
            {
                // Clearing go drops any step left over from earlier clicks, so the next frame
                // waits.
                go = false;
                frozen = true;
            }
            else
            {
                frozen = false;
                // A thread waiting in passo keeps waiting after this, because its loop tests only
                // go.
                notify();
            }
            // For example, a slider value of 50 gives 450 ms and 500 gives 0 ms; at 1 the
            // resulting 499 ms goes unused while frozen.
            delay = FPS_MAX - fps;
        }
    }

    /**
     * Pauses like dorme, but the whole method holds the monitor, including the sleep, and its wait
     * ends only on go, not when the slider leaves Step.
     */
    public synchronized void passo()
    {
        if(frozen)
        {
            while (!go)
            {
                try
                {
                    wait();
                }
                catch(InterruptedException ie)
                {}
            }
            go = false;
            return;
        }
        try
        {
            Thread.sleep(delay);
        }
        catch(InterruptedException ie)
        {}
    }

    public void limpa()
    {
        // Clears only the on-screen canvas; the next repaint copies the current image in telas
        // back over it.
        canvas.getGraphics().clearRect(0, 0, CANVAS_W, CANVAS_H);
    }

    public void setPassosIngenuo(int num){
        ingenuoLBL.setPassos(num);
    }

    public void setPassosNLogN(int num){
        nLognLBL.setPassos(num);
    }

    /**
     * Adds the listener to both closest-pair buttons, alongside the listeners that createButtons
     * already attached.
     */
    public synchronized void addActionListener( ActionListener actionListener )
    {
        ingenuoLBL.addActionListenerIngenuo (actionListener);
        nLognLBL.addActionListenerDivisaoConquista (actionListener);
    }

    public void setApaga(boolean apaga){
        this.apaga = apaga;
    }

    public boolean isApaga() {
        return apaga;
    }

    public void atualiza()
    {
        // repaint only schedules paint on the event thread, so a calling algorithm thread returns
        // at once.
        canvas.repaint();
    }

    /**
     * On the event thread the pause would block the Step click that ends it, which is why event
     * handlers use pintaTelaSemDelay instead.
     */
    public void pintaTela(int tela)
    {
        setTelaAtual(tela);
        atualiza();
        dorme();
    }

    public void pintaTelaSemDelay(int tela)
    {
        setTelaAtual(tela);
        atualiza();
    }

    public void pintaPonto(int x, int y, Color c, int tela)
    {
        // Each call takes and disposes its own Graphics, so colour settings do not carry over
        // between calls.
        Graphics graphics = telas.get(tela).getGraphics();
        graphics.setColor(c);
        // Centres a circle of diameter 8 on (x, y): a point at (100, 50) fills the 8 by 8 box
        // starting at (96, 46).
        graphics.fillOval(x-LARGURA_PONTO/2, y-LARGURA_PONTO/2, LARGURA_PONTO, LARGURA_PONTO);
        graphics.dispose();
    }

    public void pintaPonto(int x, int y, int tela)
    {
        pintaPonto(x, y, Color.black, tela);
    }

    public void pintaPonto(iPoint ponto, Color c, int tela)
    {
        pintaPonto(ponto.getX(), ponto.getY(), c, tela);
    }

    public void pintaPonto(iPoint ponto, int tela)
    {
        pintaPonto(ponto.getX(), ponto.getY(), Color.black, tela);
    }

    public void pintaPonto(Ponto ponto, Color c, int tela)
    {
        // The casts truncate toward zero, so a point at (10.9, 3.2) is drawn at (10, 3).
        pintaPonto((int)ponto.getX(), (int)ponto.getY(), c, tela);
    }

    public void pintaPonto(Ponto ponto, int tela)
    {
        pintaPonto((int)ponto.getX(), (int)ponto.getY(), Color.black, tela);
    }

    public void pintaSegmentoDeReta(int x1, int y1, int x2, int y2, Color c, int tela)
    {
        Graphics graphics = telas.get(tela).getGraphics();
        graphics.setColor(c);
        graphics.drawLine(x1, y1, x2, y2);
        graphics.dispose();

    }

    public void pintaSegmentoDeReta(int x1, int y1, int x2, int y2, int tela)
    {
        pintaSegmentoDeReta(x1, y1, x2, y2, Color.black, tela);

    }

    public void pintaSegmentoDeReta(iPoint ponto1, iPoint ponto2, Color c, int tela)
    {
        pintaSegmentoDeReta(ponto1.getX(), ponto1.getY(), ponto2.getX(), ponto2.getY(), c, tela);

    }

    public void pintaSegmentoDeReta(iPoint ponto1, iPoint ponto2, int tela)
    {
        pintaSegmentoDeReta(ponto1.getX(), ponto1.getY(), ponto2.getX(), ponto2.getY(), Color.black, tela);

    }

    public void pintaSegmentoDeReta(Ponto ponto1, Ponto ponto2, Color c, int tela)
    {
        pintaSegmentoDeReta((int)ponto1.getX(), (int)ponto1.getY(), (int)ponto2.getX(), (int)ponto2.getY(), c, tela);

    }

    public void pintaSegmentoDeReta(Ponto ponto1, Ponto ponto2, int tela)
    {
        pintaSegmentoDeReta((int)ponto1.getX(), (int)ponto1.getY(), (int)ponto2.getX(), (int)ponto2.getY(), Color.black, tela);

    }

    public void pintaSegmentoDeReta(LineSegment l, Color c, int tela)
    {
        // Also prints the segment's endpoints to standard output on every call.
        System.out.println("("+l.getP1().getX()+", "+l.getP1().getY()+" ("+l.getP2().getX()+", "+l.getP2().getY());
        pintaSegmentoDeReta(l.getP1().getX(), l.getP1().getY(), l.getP2().getX(), l.getP2().getY(), c, tela);
    }

    public void pintaSegmentoDeRetaHorizontal(Ponto ponto1, Color c, int tela)
    {

        // Spans the full canvas width at the point's y and ignores its x.
        pintaSegmentoDeReta(0, (int)ponto1.getY(), CANVAS_W, (int)ponto1.getY(), c, tela);
    }

    public void pintaSegmentoDeRetaHorizontal(int y, Color c, int tela)
    {

        pintaSegmentoDeReta(0, y, CANVAS_W, y, c, tela);
    }

    public void limpaTela(int tela)
    {
        telas.get(tela).getGraphics().clearRect(0, 0, CANVAS_W, CANVAS_H);
    }

    public void limpaTelas()
    {
        // Starts at 1, so image 0, which holds the user's drawing, survives.
        for(int i = 1; i < NUMERO_TELAS; i++)
        {
            limpaTela(i);
        }
    }

    public void copiaTela(int src, int dst)
    {
        // Draws src over dst at the origin; both images are canvas-sized, so the whole frame is
        // copied.
        telas.get(dst).getGraphics().drawImage(telas.get(src), 0, 0, this);
    }

    public void pintaPoligono(Polygon poly, int tela)
    {
        // Starts from a blank image, so only the polygon remains on it.
        limpaTela(tela);
        Vertex v = poly.getHead();
        // Walks the circular vertex list once from the head, and each vertex draws itself and the
        // edge to its predecessor, so every edge is drawn once. The loop ends only when getVNext
        // leads back to the head.
        do
        {
            pintaPonto(v.getPoint(), tela);
            pintaSegmentoDeReta(v.getVPrev().getPoint(), v.getPoint(), tela);
            v = v.getVNext();
        }while(v != poly.getHead());
        // Shows the result with the usual pause, so this method must not run on the event thread.
        pintaTela(tela);
    }

    public void setDrawingPolygon(boolean drawingPolygon) {
        this.drawingPolygon = drawingPolygon;
    }

    public boolean isDrawingPolygon()
    {
        return drawingPolygon;
    }

    public void setRunning(boolean running){
        this.running = running;
    }

    public boolean isRunning(){
        return running;
    }

    public void setDrawingPoints(boolean drawingPoints) {
        this.drawingPoints = drawingPoints;
    }

    public boolean isDrawingPoints() {
        return drawingPoints;
    }

    public void pintaPontos(ArrayList<iPoint> points , Color c, int tela){
        // Draws every point in list order onto one image in one colour; an empty list draws
        // nothing.
        for(iPoint p : points)
        {
            pintaPonto(p, c, tela);
        }
    }

    public void pintaPontos(ArrayList<iPoint> points, int tela){
        pintaPontos(points, Color.black, tela);
    }

}
