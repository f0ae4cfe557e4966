// Browser script of the demo project, sent after the library by initScripts: a clock in the
// navigation bar (text navClock of navigations/nav1.svg).
setInterval(function () {
  var t = hbsEl('navClock');
  if (t) t.textContent = new Date().toLocaleTimeString();
}, 1000);
