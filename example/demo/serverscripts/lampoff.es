// Server-side script of the demo project, run once at start in the server's JavaScript engine.
// Every 60 s it switches Lamp 1 off through write handle 0, the first write handler of the sites
// (the On button of sites/home.hnd): write2UA(connection, handle, value).
var lampOff = new java.lang.Thread(function () {
  while (true) {
    java.lang.Thread.sleep(60000);
    write2UA('Server1', '0', 'false');
  }
});
lampOff.setDaemon(true);
lampOff.start();
