/*
 * A small Swing form that collects four values (traffic, memory, disk size and VNF cost). Add
 * appends a one-line summary of them to a text file, Open lets the user pick a file and hands it
 * to the desktop's default application, and Next opens a NextFrameGraph window. The text fields
 * are static and shared by every instance, so jsonFirstFrame can read whatever was last typed into
 * them without a frame reference, and gets empty strings if nothing was typed.
 */
package GUI;

import java.awt.BorderLayout;
import java.awt.Desktop;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("serial")
public class FirstFrameGraph extends JFrame implements ActionListener
{

	/**
	 * Trimmed copies of the fields, refreshed only when Add is clicked; jsonFirstFrame does not
	 * use them and reads the fields directly.
	 */
	public static String memoryamount;
	public static String traficamount;
	public static String disksizeamount;
	public static String VNFcostAmount;
	static String summery;
	/**
	 * Static so that the static jsonFirstFrame can reach the on-screen values.
	 */
	public static JTextField memory = new JTextField(15);
	public static JTextField traffic = new JTextField(15);
	public static JTextField disksize = new JTextField(15);
	public static JTextField VNFcost = new JTextField(15);

	private JButton add = new JButton("Add");
	private JButton open = new JButton("Open Text File");
	private JButton btnNext = new JButton("Next");
	public JSONObject graphJsonObj = new JSONObject();

	/**
	 * The layout is built first; the fixed 300x200 size with resizing off makes the FlowLayout
	 * wrap labels and fields onto several rows.
	 */
	public FirstFrameGraph()
	{
		super();
		createview();
		setTitle("Graph GUI");
		// Closing this window ends the whole JVM, including any NextFrameGraph opened from it.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setSize(300, 200);
		setResizable(false);
	}

	private void createview()
	{
		setLayout(new BorderLayout());
		JPanel panel = new JPanel();
		panel.setLayout(new FlowLayout());
		panel.add(new JLabel("Traffic GB"));
		panel.add(traffic);
		panel.add(new JLabel("Memory Size GB"));
		panel.add(memory);
		panel.add(new JLabel("Disk Size GB"));
		panel.add(disksize);
		panel.add(new JLabel("VNF Cost $"));
		panel.add(VNFcost);
		add(panel, BorderLayout.CENTER);

		JPanel panel2 = new JPanel();
		panel2.setLayout(new FlowLayout());
		panel2.setLayout(new FlowLayout());
		panel2.add(add);
		panel2.add(open);
		panel2.add(btnNext);
		// All three buttons share this frame as listener, and actionPerformed tells them apart by
		// comparing the event source by identity.
		add.addActionListener(this);
		open.addActionListener(this);
		btnNext.addActionListener(this);

		add(panel2, BorderLayout.SOUTH);
	}

	public static void main(String[] a) throws Exception
	{
		// The frame is created and shown on the Event Dispatch Thread, as Swing requires.
		SwingUtilities.invokeLater(new Runnable()
		{
			@Override
			public void run()
			{
				new FirstFrameGraph().setVisible(true);
			}
		});
	}

	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == add)
		{

			traficamount = "";
			memoryamount = "";
			disksizeamount = "";
			VNFcostAmount = "";

			traficamount = traffic.getText().trim();
			memoryamount = memory.getText().trim();
			disksizeamount = disksize.getText().trim();
			VNFcostAmount = VNFcost.getText().trim();

			// Example: fields 10, 4, 50 and 20 give "Traffic: 10 Memory:4 Disk:50 VNFCost:20";
			// only the first label has a space after its colon.
			summery = "Traffic: " + traficamount + " Memory:" + memoryamount + " Disk:" + disksizeamount
					+ " VNFCost:" + VNFcostAmount;

			try
			{

				// The append flag keeps earlier entries, so each click adds one more line, and the
				// file is created if it does not exist.
				BufferedWriter writer = new BufferedWriter(new FileWriter(
						new File("F:\\Architecture\\orchestration\\GUI Code\\AddInfo.txt"), true));

				writer.write(summery);

				writer.newLine();

				// Closing flushes the buffer; without it the summary could stay in memory and
				// never reach the file.
				writer.close();
				System.out.println("Done!!!!!!");

			}
			catch (IOException E)

			{
				System.out.println("Error is" + E);
			}
		}

		else if (e.getSource() == open)
		{
			// The chooser starts from the same path that Add writes to, and showOpenDialog blocks
			// until the user approves or cancels.
			JFileChooser chooser = new JFileChooser("F:\\Architecture\\orchestration\\GUI Code\\AddInfo.txt");
			int x = chooser.showOpenDialog(null);
			if (x == JFileChooser.APPROVE_OPTION)
			{
				File file = chooser.getSelectedFile();
				try
				{
					Desktop.getDesktop().open(file);
				}
				catch (IOException E2)
				{
					System.out.println("You failed");

				}
			}
		}

		else if (e.getSource() == btnNext){
			
			// Each click builds a new second window, and this frame stays open behind it.
			NextFrameGraph nextframe = new NextFrameGraph();
			nextframe.setVisible(true);
			}
	}
	
	/**
	 * Reads the current field text into one object with keys Traffic, Memory, Disk-Size and
	 * VNFCost, then wraps it in a one-element array, for example
	 * [{"Traffic":"10","Memory":"4","Disk-Size":"50","VNFCost":"20"}].
	 */
	public static JSONArray jsonFirstFrame() throws JSONException{
		
		JSONObject jsonObjectFirst = new JSONObject();    
		jsonObjectFirst.put("Traffic", traffic.getText().trim());
		jsonObjectFirst.put("Memory", memory.getText().trim());
		jsonObjectFirst.put("Disk-Size", disksize.getText().trim());
		jsonObjectFirst.put("VNFCost", VNFcost.getText().trim());
		
		JSONArray jsonArrayFirst = new JSONArray();    
		jsonArrayFirst.put(jsonObjectFirst);
		return jsonArrayFirst;
	}

}
